// Stand-in for Tink's Bytes.concat under an R8 name.
package app.crypto;

/**
 * Unlike Tink's Bytes.concat, this version has no size-limit check. A total length over
 * Integer.MAX_VALUE wraps around instead of throwing GeneralSecurityException.
 */
public final class CbsFactory {
    public static byte[] concat(byte[]... chunks) {
        int size = 0;
        for (byte[] chunk : chunks) {
            size += chunk.length;
        }
        byte[] out = new byte[size];
        int pos = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, out, pos, chunk.length);
            pos += chunk.length;
        }
        return out;
    }
}

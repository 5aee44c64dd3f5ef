package app.bytes;

import java.util.Arrays;

import app.crypto.ParcelReader;

public final class Bytes {

    public final byte[] data;

    /**
     * Copies the first length bytes, so later writes to the caller's array do not show here. A
     * length past data.length throws.
     */
    public Bytes(int length, byte[] data) {
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }

    public static Bytes wrap(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new Bytes(data.length, data);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both go by array content, not identity.
        return obj instanceof Bytes && Arrays.equals(((Bytes) obj).data, data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + ParcelReader.bytesToHex(data) + ")";
    }
}

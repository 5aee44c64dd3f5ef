package app.crypto;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import common.PageListLoader;

/**
 * Encrypt-then-MAC. The output is the IV, then the ciphertext, then a tag over the associated
 * data, the IV and ciphertext, and the associated-data length in bits.
 */
public final class AuthenticatedCipher implements primitives.Aead {
    public final CbnFactory cipher;
    public final primitives.Mac mac;
    public final int tagSize;

    public AuthenticatedCipher(CbnFactory cipher, primitives.Mac mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        IvCipher ivCipher = (IvCipher) cipher;
        int ivSize = ivCipher.ivSize;
        // This cap keeps plaintext.length + ivSize inside int range. With a 16-byte IV, the most
        // plaintext allowed is Integer.MAX_VALUE - 16 bytes.
        int maxLength = Integer.MAX_VALUE - ivSize;
        if (plaintext.length > maxLength) {
            throw new GeneralSecurityException(PageListLoader.concat(maxLength, "plaintext length can not exceed "));
        }
        // Output layout: random IV followed by the encrypted data.
        byte[] ciphertext = new byte[plaintext.length + ivSize];
        byte[] iv = RandomBytes.generate(ivSize);
        System.arraycopy(iv, 0, ciphertext, 0, ivSize);
        ivCipher.crypt(plaintext, 0, plaintext.length, ciphertext, ivCipher.ivSize, iv, true);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // The last 8 bytes are the associated-data length in bits, big-endian. For example, 5
        // bytes of associated data gives 40. Null associated data counts as empty.
        byte[] tag = mac.computeTag(CbsFactory.concat(associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8)));
        return CbsFactory.concat(ciphertext, tag);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        try {
            if (ciphertext.length < tagSize) throw new GeneralSecurityException("ciphertext too short");
            // This holds everything before the trailing tag, which is the IV followed by the
            // encrypted data.
            byte[] mac = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagSize);
            byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
            if (associatedData == null) {
                associatedData = new byte[0];
            }
            // The tag is checked before any decryption, so a mismatch throws and no plaintext is
            // produced.
            this.mac.verifyTag(tag, CbsFactory.concat(associatedData, mac, Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8)));
            IvCipher ivCipher = (IvCipher) cipher;
            int ivSize = ivCipher.ivSize;
            // The IV length is checked only after the MAC passes, because the IV is part of the
            // authenticated bytes.
            if (mac.length < ivSize) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            byte[] iv = new byte[ivSize];
            System.arraycopy(mac, 0, iv, 0, ivSize);
            byte[] plaintext = new byte[mac.length - ivSize];
            ivCipher.crypt(mac, ivSize, mac.length - ivSize, plaintext, 0, iv, false);
            return plaintext;
        } catch (Throwable t) {
            // Checked exceptions leave this method undeclared, through rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

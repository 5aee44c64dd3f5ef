// Stand-in for Tink's AES-CTR cipher: AES in counter mode with an IV of ivSize bytes, zero-padded to the block size.
package app.crypto;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class IvCipher implements CbnFactory {
    public final SecretKeySpec key;
    public final int ivSize;

    /**
     * Unlike Tink's constructor, this one does not check the key length. A bad AES key size only
     * fails later, when crypt initializes the cipher.
     */
    public IvCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    public void crypt(byte[] input, int inputOffset, int length, byte[] output, int outputOffset, byte[] iv, boolean encrypt) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        byte[] counter = new byte[16];
        System.arraycopy(iv, 0, counter, 0, ivSize);
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key, new IvParameterSpec(counter));
        if (cipher.doFinal(input, inputOffset, length, output, outputOffset) != length) {
            throw new GeneralSecurityException("stored output's length does not match input's length");
        }
    }
}

// Stand-in for Tink's Android Keystore AES-GCM AEAD under its renamed name: 12-byte random IV, then ciphertext and tag.
package keyset.store;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class SegmentItem {
    private static final int IV_SIZE = 12;
    private static final int TAG_BITS = 128;
    private final SecretKey key;

    public SegmentItem(String alias, KeyStore keyStore) throws GeneralSecurityException {
        key = (SecretKey) keyStore.getKey(alias, null);
        if (key == null) {
            throw new java.security.InvalidKeyException("Keystore cannot load the key with ID: " + alias);
        }
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = new byte[IV_SIZE];
        // The IV is drawn here from SecureRandom and passed to init, unlike Tink's Keystore AEAD,
        // which inits without parameters and reads the Keystore-chosen IV back through getIV.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
        cipher.updateAAD(associatedData);
        byte[] sealed = cipher.doFinal(plaintext);
        return ByteBuffer.allocate(IV_SIZE + sealed.length).put(iv).put(sealed).array();
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < IV_SIZE + TAG_BITS / 8) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, ciphertext, 0, IV_SIZE));
        cipher.updateAAD(associatedData);
        return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
    }
}

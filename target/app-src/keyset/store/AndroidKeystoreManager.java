package keyset.store;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import app.crypto.CbtFactory2;
import app.crypto.RandomBytes;

public final class AndroidKeystoreManager {
    public KeyStore keyStore;
    public static final Object lock;

    static {
        lock = new Object();
    }

    /**
     * load(null) must run before the AndroidKeyStore can be queried; checked failures come back as
     * IllegalStateException.
     */
    public AndroidKeystoreManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        super();
        try {
            KeyStore v0 = KeyStore.getInstance("AndroidKeyStore");
            v0.load(null);
            this.keyStore = v0;
            return;
        }
        catch(GeneralSecurityException | IOException time_consuming_operation_ex) {
            throw new IllegalStateException(time_consuming_operation_ex);
        }
    }

    /**
     * The check and the generation share the static lock, so two callers can't both create a key
     * for the same alias. Returns true only when a key was generated here. Any failure, checked or
     * not, propagates unchanged.
     */
    public static boolean generateKeyIfMissing(String alias) throws GeneralSecurityException {
        try {
            AndroidKeystoreManager key_store_manager = new AndroidKeystoreManager();
            synchronized(lock) {
                if(key_store_manager.hasKey(alias)) {
                    return false;
                }
                AndroidKeystoreManager.generateKey(alias);
            }
            return true;
        }
        catch(Throwable undeclared) {
            throw AndroidKeystoreManager.rethrowUnchecked(undeclared);
        }
    }

    public static void generateKey(String alias) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        String alias_alias = CbtFactory2.toAlias(alias);
        KeyGenerator key_generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purposes 3 = encrypt | decrypt
        key_generator.init(new KeyGenParameterSpec.Builder(alias_alias, 3).setKeySize(0x100).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).build());
        key_generator.generateKey();
    }

    /**
     * Round-trips 10 random bytes with empty associated data before returning the key. A mismatch
     * throws KeyStoreException, so callers only get a key that passed this check.
     */
    public final synchronized SegmentItem getAead(String alias) throws GeneralSecurityException {
        SegmentItem aead_item = new SegmentItem(CbtFactory2.toAlias(alias), this.keyStore);
        byte[] bytes_1 = RandomBytes.generate(10);
        byte[] associated_data = new byte[0];
        byte[] encrypt_str = aead_item.encrypt(bytes_1, associated_data);
        if(!Arrays.equals(bytes_1, aead_item.decrypt(encrypt_str, associated_data))) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
        }

        return aead_item;
    }

    public final synchronized boolean hasKey(String alias) throws GeneralSecurityException {
        boolean container_has_alias;
        // Lookups always use the converted alias, matching what generateKey stores.
        alias = CbtFactory2.toAlias(alias);
        try {
            container_has_alias = this.keyStore.containsAlias(alias);
            return container_has_alias;
        }
        catch(NullPointerException npe) {
            // Retry once with a freshly loaded key store after a short random delay.
            try {
                try {
                    // Waits 0 to 39 ms, then reloads the key store before the one retry. An
                    // NullPointerException on the retry is not caught.
                    Thread.sleep(((long)(((int)(40 * Math.random())))));
                }
                catch(InterruptedException v2) {
                }

                this.keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.keyStore.load(null);
            }
            catch(IOException exception) {
                throw new GeneralSecurityException(((Throwable)exception));
            }

            container_has_alias = this.keyStore.containsAlias(alias);
            return container_has_alias;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}

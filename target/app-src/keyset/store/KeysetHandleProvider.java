package keyset.store;

import builders.KeysetProviderBuilder;

import callbacks.TaskCallback;

import keysets.KeysetHolder;

import android.content.Context;
import android.preference.PreferenceManager;

import java.security.GeneralSecurityException;

/**
 * Exposes the KeysetHolder taken from the builder; the constructor requires a non-null keysetName.
 */
public final class KeysetHandleProvider {
    public final KeysetHolder manager;
    public static final Object lock = new Object();

    public KeysetHandleProvider(KeysetProviderBuilder builder) {
        Context context = (Context) builder.context;
        String keysetName = (String) builder.keysetName;
        String prefFileName = (String) builder.prefFileName;
        if (keysetName != null) {
            Context applicationContext = context.getApplicationContext();
            // A null prefFileName selects the app's default shared preferences instead of a named
            // file.
            if (prefFileName == null) {
                PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
            } else {
                applicationContext.getSharedPreferences(prefFileName, 0).edit();
            }

            this.manager = (KeysetHolder) builder.keysetHolder;
            return;
        } else {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
    }

    /**
     * Synchronized on this instance, not on the static lock.
     */
    public final synchronized TaskCallback getKeysetHandle() throws GeneralSecurityException {
        return this.manager.getHandle();
    }
}

package app.crypto;

import java.security.GeneralSecurityException;

/**
 * Builds an object for the named algorithm and reports failure as GeneralSecurityException.
 */
public interface ProviderFactory {
    Object newInstance(String algorithm) throws GeneralSecurityException;
}

// Stand-in for Tink's key-URI check (Validators.validateKmsKeyUriAndRemovePrefix) under its renamed name: android-keystore:// URI to alias.
package app.crypto;

import java.util.Locale;

public final class CbtFactory2 {
    private static final String PREFIX = "android-keystore://";

    public static String toAlias(String keyUri) {
        if (!keyUri.toLowerCase(Locale.US).startsWith(PREFIX)) {
            throw new IllegalArgumentException("key URI must start with " + PREFIX);
        }
        return keyUri.substring(PREFIX.length());
    }
}

// Stand-in for the HMS Ads trusted-signature check under its renamed package. No trusted signature list is on the host, so
// only a package signed like this app counts.
package ads.security;

import android.content.Context;
import android.text.TextUtils;

import ads.runtime.BoostUi;

public final class SignatureChecker {
    public static boolean verify(Context context, String packageName, String signature) {
        return !TextUtils.isEmpty(signature) && signature.equals(BoostUi.getAppSignature(context, context.getPackageName()));
    }
}

// Stand-in for the HMS Ads package helper under its renamed package: HMS package name and installed-package facts.
package ads.runtime;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public final class BoostUi {
    public static String getHmsPackageName(Context context) {
        return "com.huawei.hwid";
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return info(context, packageName, 0) != null;
    }

    public static int getAppVersionCode(Context context, String packageName) {
        PackageInfo info = info(context, packageName, 0);
        return info == null ? 0 : info.versionCode;
    }

    /** SHA-256 of the first signing certificate, upper-case hex, or null. */
    public static String getAppSignature(Context context, String packageName) {
        PackageInfo info = info(context, packageName, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static PackageInfo info(Context context, String packageName, int flags) {
        if (context == null || packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

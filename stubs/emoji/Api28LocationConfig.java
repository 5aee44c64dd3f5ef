// Stand-in for emoji2's DefaultEmojiCompatConfigHelper_API28 under a renamed name: signatures through signing info.
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import packages.LocationConfig;

public class Api28LocationConfig extends LocationConfig {
    @Override
    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}

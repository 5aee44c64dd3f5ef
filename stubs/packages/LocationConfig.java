// Stand-in for emoji2's DefaultEmojiCompatConfigHelper under a renamed name: reads a package's signatures.
package packages;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class LocationConfig {
    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}

// Stand-in for the HMS calleDex split-APK lookup under its renamed name: split name to installed split APK path.
package ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.HashMap;

public final class OmPartner {
    public static HashMap<String, String> getSplitApkPaths(Context context) {
        HashMap<String, String> paths = new HashMap<>();
        ApplicationInfo info = context.getApplicationInfo();
        if (info != null && info.splitNames != null && info.splitSourceDirs != null) {
            for (int i = 0; i < info.splitNames.length && i < info.splitSourceDirs.length; i++) {
                paths.put(info.splitNames[i], info.splitSourceDirs[i]);
            }
        }
        return paths;
    }
}

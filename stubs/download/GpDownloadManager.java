// Stand-in for the Huawei PPS Google Play download manager: packages reported installed.
package download;

import java.util.ArrayList;
import java.util.List;

public class GpDownloadManager {
    public final List<String> installed = new ArrayList<>();

    public static void onPackageAdded(GpDownloadManager manager, String packageName) {
        manager.installed.add(packageName);
    }
}

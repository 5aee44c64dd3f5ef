// Stand-in for the HMS Ads (PPS) app status listener under its renamed package: a promoted app opened, added or removed.
package listeners;

import com.huawei.openalliance.ad.inter.data.AppInfo;

public interface AdListener2 {
    void onAppOpen(String packageName);

    void onAppAdded(AppInfo appInfo);

    void onAppRemoved(AppInfo appInfo);
}

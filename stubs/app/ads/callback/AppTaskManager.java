// Stand-in for the HMS Ads (PPS) registry of app download tasks under its renamed package: tasks by package name.
package app.ads.callback;

import com.huawei.openalliance.ad.download.app.AppDownloadTask;

import java.util.HashMap;
import java.util.Map;

public final class AppTaskManager {
    private static final AppTaskManager INSTANCE = new AppTaskManager();
    private final Map<String, AppDownloadTask> tasks = new HashMap<>();

    public static AppTaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putTask(AppDownloadTask task) {
        tasks.put(task.D(), task);
    }

    public synchronized AppDownloadTask getTask(String packageName) {
        return tasks.get(packageName);
    }
}

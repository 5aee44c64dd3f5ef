// Stand-in for the HMS Ads (PPS) app download manager: c its task store (i(task) removes a task, o(pkg, listener)
// drops a package's listener); onAppInstalled(task) marks a task installed.
package com.huawei.openalliance.ad.download.app;

import java.util.HashMap;
import java.util.Map;

import listeners.AdDownloadListener;

public class PPSAppDownloadManager {
    /** The task store: tasks and listeners by package name. */
    public static class TaskStore {
        public final Map<String, AppDownloadTask> tasks = new HashMap<>();
        public final Map<String, AdDownloadListener> listeners = new HashMap<>();

        public synchronized void i(AppDownloadTask task) {
            tasks.remove(task.D());
        }

        public synchronized void o(String packageName, AdDownloadListener listener) {
            if (listeners.get(packageName) == listener) {
                listeners.remove(packageName);
            }
        }
    }

    public final TaskStore c = new TaskStore();

    public void onAppInstalled(AppDownloadTask task) {
        if (task != null) {
            task.setStatus(7);
        }
    }
}

package ads.runtime;

import android.content.Context;

import com.huawei.hms.ads.t0_2;

import ads.core.ActionCallback;

public final class AsyncInitTask implements Runnable {

    public final ActionCallback callback;
    public final Context context;
    public final String key;

    public AsyncInitTask(ActionCallback callback, Context context, String key) {
        this.context = context;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void run() {
        // Only hands the work to TaskExecutor; nothing else runs on the caller's thread.
        TaskExecutor.execute(new t0_2((Object) callback, (Object) key, context, 3));
    }
}

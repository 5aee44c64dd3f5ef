/*
 * Asks HiAnalytics for the AAID on whatever thread runs this task, blocks on the returned Task
 * with Tasks.await, and passes the resulting string to the callback.
 */
package ads.runtime;

import android.content.Context;

import com.google.android.gms.internal.ads.UC;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.analytics.HiAnalytics;

public final class AaidFetchTask implements Runnable {
    public final Context context;
    public final AaidCallback callback;

    public AaidFetchTask(Context context, AaidCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            Task<String> aaidTask = HiAnalytics.getInstance(this.context).getAAID();
            // A null task skips the callback entirely, so the caller gets no result and no error
            // signal.
            if (aaidTask != null) {
                String result = Tasks.await(aaidTask);
                callback.onAaidFetched(result);
            }
        } catch (Throwable e) {
            // Any throwable, including a failed await, goes to UC.L, and the callback is not
            // invoked.
            UC.L("error getAgcAaid: ", "AaidUtil", e);
        }
    }
}

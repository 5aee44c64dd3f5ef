// Stand-in for an HMS Ads main-thread runnable that R8 merged under this name (owner, intent, context, kind); kind 20:
// a broadcast the owning receiver got is handed on. The HMS kit is not on the host, so it is logged and kept as the
// last handled intent.
package tasks;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.ads.d1_2;

public final class DispatchTask implements Runnable {
    public static volatile Intent lastHandled;

    public final Object owner;
    public final Intent intent;
    public final Context context;
    public final int kind;

    public DispatchTask(Object owner, Intent intent, Context context, int kind) {
        this.owner = owner;
        this.intent = intent;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 20) {
            throw new UnsupportedOperationException("task kind " + kind);
        }
        d1_2.g("HiAd", "broadcast %s handled", intent.getAction());
        lastHandled = intent;
    }
}

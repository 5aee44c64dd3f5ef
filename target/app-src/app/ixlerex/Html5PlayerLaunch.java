package app.ixlerex;

import Q8.y_2;

import android.app.Activity;
import android.content.Context;

import app.ads2.AdManager;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class Html5PlayerLaunch extends X8.i_2 implements e9.e_2 {
    public final Activity $activity;
    public final Context $context;

    public Html5PlayerLaunch(Activity $activity, Context context, V8.e_2 completion) {
        super(2, completion);
        this.$activity = $activity;
        this.$context = context;
    }

    @Override
    public final V8.e_2 create(Object obj, V8.e_2 completion) {
        // Each create call builds a fresh instance carrying the same activity and context; obj is
        // ignored.
        return new Html5PlayerLaunch($activity, $context, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((Html5PlayerLaunch) create((CoroutineScope) coroutineScope, (V8.e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g9.a_2.N(obj);
        Activity activity = $activity;
        // The interstitial load is skipped when no activity is held, although the load itself uses
        // the stored context.
        if (activity != null) {
            Map adCache = AdManager.adCache;
            AdManager.loadInterstitial($context, "html5_player");
        }
        return y_2.a;
    }
}

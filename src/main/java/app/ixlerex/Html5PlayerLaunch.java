/*
 * Coroutine body, run as a two-argument suspend lambda, that asks the shared AdManager to load an
 * interstitial for the "html5_player" placement. The create method copies the captured activity
 * and context into a fresh instance for each completion. The invoke method builds that instance
 * and runs invokeSuspend at once, which does not suspend and returns y_2.a.
 */
package app.ixlerex;

import Q8.y_2;

import android.app.Activity;
import android.content.Context;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ads2.AdManager;


import kotlinx.coroutines.CoroutineScope;

public final class Html5PlayerLaunch extends SuspendLambda implements e9.e_2 {
    public final Activity $activity;
    public final Context $context;

    public Html5PlayerLaunch(Activity $activity, Context context, Continuation completion) {
        super(2, completion);
        this.$activity = $activity;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new Html5PlayerLaunch($activity, $context, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((Html5PlayerLaunch) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value holds a failure, so the load below runs only on a
        // successful start.
        ResultKt.throwOnFailure(obj);
        Activity activity = $activity;
        // The activity acts only as a gate: a null activity skips the load, while the ad request
        // itself is given $context.
        if (activity != null) {
            AdManager.INSTANCE.loadInterstitial($context, "html5_player");
        }
        return y_2.a;
    }
}

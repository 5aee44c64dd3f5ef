package app.spin;

import android.content.Context;

import app.ads2.AdManager;
import app.checks.ResultChecks;
import app.continuations.Continuation;
import app.functions.CoroutineFunction2;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.results.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Despite its name, this only calls AdManager.loadRewarded with the "spin_wheel" key and returns
 * without suspending.
 */
public final class TrackSpinWheelCoroutine extends SuspendLambda implements CoroutineFunction2 {
    public final Context context;

    public TrackSpinWheelCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrackSpinWheelCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrackSpinWheelCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // Runs synchronously on whatever dispatcher launched the coroutine; the captured context
        // is reused by every copy made in create.
        AdManager.loadRewarded(this.context, "spin_wheel");
        return Unit.INSTANCE;
    }
}

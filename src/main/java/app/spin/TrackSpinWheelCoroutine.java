/*
 * Asks AdManager.INSTANCE.loadRewarded to act on the current context under the fixed tag
 * "spin_wheel", packaged as a one-shot Kotlin coroutine body.
 */
package app.spin;

import android.content.Context;

import app.ads2.AdManager;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class TrackSpinWheelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public TrackSpinWheelCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy captures only the context, so every instance passes the same tag.
        return new TrackSpinWheelCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrackSpinWheelCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Makes the ad call once and returns Unit straight away. A failed resumed result is rethrown
     * by ResultKt.throwOnFailure before the ad call is reached.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdManager.INSTANCE.loadRewarded(this.context, "spin_wheel");
        return Unit.INSTANCE;
    }
}

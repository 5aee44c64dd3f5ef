/*
 * Runs one check of the spinning wheel and gives tick feedback when the computed section changes.
 * It reads the item list and spinning flag from Compose state and derives a section index from the
 * Animatable's current rotation. It then compares that index with lastIndexState.h(). On a
 * difference it may perform haptic feedback, calls SpinScreenKt.playIfSoundEnabled and passes the
 * new index to lastIndexState.i. The body never suspends, so each launch performs exactly one
 * check.
 */
package app.spin;

import android.content.Context;
import android.media.SoundPool;
import android.view.View;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class PlaySpinTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Animatable rotation;
    public final Context context;
    public final View view;
    public final int index;
    public final MutableState items;
    public final MutableState isSpinning;
    public final MutableIntState lastIndex;
    public final SoundPool soundPool;

    public PlaySpinTickCoroutine(Animatable rotatable, Context context, View view, int index, MutableState state, MutableState state2, MutableIntState intState, SoundPool soundPool, Continuation continuation) {
        super(2, continuation);
        this.rotation = rotatable;
        this.context = context;
        this.view = view;
        this.index = index;
        this.items = state;
        this.isSpinning = state2;
        this.lastIndex = intState;
        this.soundPool = soundPool;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaySpinTickCoroutine(rotation, context, view, this.index, items, isSpinning, lastIndex, soundPool, continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaySpinTickCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        State itemsState = this.items;

        // The empty-list check comes first, so the item count used as a divisor below is never
        // zero.
        if (!((List) itemsState.getValue()).isEmpty()) {
            if (((Boolean) isSpinning.getValue()).booleanValue()) {
                // With 8 items each section spans 45 degrees. A rotation of 20 gives floor((22.5 +
                // 20) / 45) = 0, and 30 gives floor(52.5 / 45) = 1. The result is not reduced
                // modulo the item count, so a rotation of 400 gives 9.
                float sectionAngle = 360f / ((List) itemsState.getValue()).size();
                // Index of the wheel section currently under the pointer
                int newIndex = (int) (float)
                        Math.floor((sectionAngle / 2 + ((Number) rotation.getValue()).floatValue()) / sectionAngle);
                // The cast requires lastIndex to be this concrete state class, otherwise a
                // ClassCastException is thrown.
                ParcelableSnapshotMutableIntState lastIndexState = (ParcelableSnapshotMutableIntState) this.lastIndex;
                if (newIndex != lastIndexState.h()) {
                    Context context2 = context;

                    // A missing vibration_enabled preference defaults to true, so haptics stay on
                    // until the setting is stored as false.
                    if (context2.getSharedPreferences("app_prefs", 0).getBoolean("vibration_enabled", true)) {
                        view.performHapticFeedback(4);
                    }

                    // This passes the index fixed at construction, not the newly computed section
                    // index.
                    SpinScreenKt.playIfSoundEnabled(index, context2, soundPool);
                    lastIndexState.i(newIndex);
                }

            }

        }
        return Unit.INSTANCE;
    }
}

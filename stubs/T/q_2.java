// R8 name of Compose runtime top-level helpers (served): K = Updater.set, M = updateChangedFlags,
// D = mutableStateOf(value, policy), B = mutableIntStateOf (the Android runtime's parcelable
// state), G = rememberUpdatedState, a = CompositionLocalProvider(one value), x = monotonicFrameClock.
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class q_2 {
    private q_2() {}

    /** Updater.set: applies block to the node with value when inserting or when value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int M(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> D(T value, SnapshotMutationPolicy<?> policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) policy);
    }

    public static ParcelableSnapshotMutableIntState B(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    public static <T> State<T> G(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** The frame clock of a coroutine context (monotonicFrameClock). */
    public static androidx.compose.runtime.MonotonicFrameClock x(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}

// R8 name of Compose runtime effect entry points (served): a = DisposableEffect(key),
// b = LaunchedEffect(key) (composer first), c = LaunchedEffect(key1, key2).
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class G_2 {
    private G_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}

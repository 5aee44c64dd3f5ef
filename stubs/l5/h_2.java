// R8 name of foundation's Scroll.kt (served): f = rememberScrollState() and i = Modifier.verticalScroll(state)
// with their defaults, in their compiled forms; a = AnimatedContent(targetState, …, label, …, content).
package l5;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class h_2 {
    private h_2() {}

    public static void a(Object target, Modifier modifier, Object transitionSpec, Object contentAlignment, String label,
            Object contentKey, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        AnimatedContentSlotKt.animatedContent(target, modifier, label, content, composer);
    }

    public static ScrollState f(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier i(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}

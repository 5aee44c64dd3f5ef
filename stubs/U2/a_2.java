// R8 name of foundation-layout's RowScope instance helper (served): x = Modifier.weight(fraction)
// inside a Row (RowScopeInstance is internal to Kotlin callers but public in the served bytecode);
// h = LazyListScope.item(content) with no key and no content type; j = the outlined step between two
// remembered slots: end the last group (a node when flag), open the next one and read its value.
package U2;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {}

    public static Modifier x(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }

    public static Object j(Composer composer, boolean flag, int key) {
        if (flag) composer.endNode(); else composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}

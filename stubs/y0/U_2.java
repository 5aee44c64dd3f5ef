// R8 name of Compose UI's Layout.kt helpers (served): i = modifierMaterializerOf(modifier), the
// composable that materializes a node's modifier through its SkippableUpdater.
package y0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;

public final class U_2 {
    private U_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3<Object, Object, Object, Object> i(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }
}

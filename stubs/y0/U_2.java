// R8 name of Compose UI's Layout.kt helpers (served): i = modifierMaterializerOf(modifier), the
// composable that materializes a node's modifier through its SkippableUpdater (a composable lambda instance).
package y0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class U_2 {
    private U_2() {}

    public static ComposableLambda i(Modifier modifier) {
        return (ComposableLambda) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }
}

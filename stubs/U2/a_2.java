// R8 name of foundation-layout's RowScope instance helper (served): x = Modifier.weight(fraction)
// inside a Row (RowScopeInstance is internal to Kotlin callers but public in the served bytecode).
package U2;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier x(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}

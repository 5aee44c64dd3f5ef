// Helper of the U2.a_2 stand-in: RowScope's Modifier.weight(fraction, fill = true) from the served
// foundation-layout (RowScopeInstance is internal to Kotlin callers but public in the bytecode).
package U2;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeight {
    private RowWeight() {}

    public static Modifier of(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}

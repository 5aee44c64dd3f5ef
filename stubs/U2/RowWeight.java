// Helper of the U2.a_2 stand-in: foundation-layout's RowScopeInstance.weight (internal to Kotlin
// callers, public in the served bytecode).
package U2;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeight {
    private RowWeight() {}

    public static Modifier of(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}

// R8 name of foundation-layout's Row.kt (served): a = rowMeasurePolicy(arrangement, alignment).
package D;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class g0_2 {
    private g0_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Changed flags fixed at 0, so Compose compares both arguments.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}

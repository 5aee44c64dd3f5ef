// R8 name of foundation-layout's Column.kt (served): a = columnMeasurePolicy(arrangement, alignment).
package D;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class y_2 {
    private y_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // Changed flags fixed at 0, so Compose compares both arguments.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}

// R8 name of Compose UI's inspectable-value helpers (served): j = NoInspectorInfo.
package B0

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object t_2 {
    @JvmField val j: (InspectorInfo) -> Unit = NoInspectorInfo
}

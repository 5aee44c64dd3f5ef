package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MonetizationOn
import androidx.compose.ui.graphics.vector.ImageVector

/** The large faint coin behind the balance card. */
val balanceIcon: ImageVector get() = Icons.Filled.MonetizationOn

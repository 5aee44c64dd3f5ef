package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a game that is switched off or out of reach. */
val unavailableIcon: ImageVector get() = Icons.Filled.Block

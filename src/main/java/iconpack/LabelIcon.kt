package iconpack

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.ui.graphics.vector.ImageVector

/** The wallet mark beside the balance card's label. */
val labelIcon: ImageVector get() = Icons.Filled.AccountBalanceWallet

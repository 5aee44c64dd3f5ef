/*
 * Renders the inside of three profile controls: a centered badge card, a logout button label and a
 * delete-account button label. Each is a fixed instance selected by an integer mode and drawn by
 * calling that instance as a composable inside the caller's own content.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/**
 * The private constructor means the three companion instances are the only ones, so mode is always
 * 0, 1 or 2.
 */
class AccountButtonContent private constructor(val mode: Int) {
    companion object {
        val PROFILE_CARD = AccountButtonContent(0)
        val LOGOUT_BUTTON = AccountButtonContent(1)
        val DELETE_BUTTON = AccountButtonContent(2)
    }

    // scope is the receiver of the surrounding card or button content
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            // Mode 0 wraps its two texts in a full-width Column so the localized label sits
            // centered above the fixed ELITE text.
            0 -> Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(R.string.profile_elite), color = LabelColor, fontSize = 12.sp)
                Text(text = "ELITE", color = StarWhite, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
            }
            // Modes 1 and 2 emit icon, spacer and text as loose siblings, so their horizontal gap
            // only takes effect inside a row-like parent supplied by the caller.
            1 -> {
                Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = null, tint = SoftMaroon)
                Spacer(Modifier.width(10.dp))
                Text(text = stringResource(R.string.profile_logout), color = SoftMaroon, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            else -> {
                // This branch serves mode 2; its icon is fixed at 18dp with an 8dp gap, against
                // the logout variant's default-sized icon and 10dp gap.
                Icon(Icons.Default.DeleteForever, contentDescription = null, tint = SoftMaroon, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.profile_delete), color = SoftMaroon, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

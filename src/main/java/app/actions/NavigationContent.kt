/*
 * Draws a navigation element picked by an integer variant: 0 draws a tinted back icon with an
 * accessibility label, and any other value draws a small padded caption. The companion object
 * holds one shared instance for each case.
 */
package app.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

class NavigationContent(private val variant: Int) {

    @Composable
    operator fun invoke() {
        // Only variant 0 gets the icon, and every other value, not just 1, renders the caption.
        when (variant) {
            0 -> {
                Icon(
                    imageVector = g9.a_2.w(),
                    contentDescription = "Back",
                    tint = Color(l0.s_2.d.toULong()),
                )
            }

            else -> {
                // The padding enlarges the caption's bounds by 28 dp across and 12 dp down around
                // the text.
                Text(
                    text = stringResource(R.string.lastUpdate),
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
                    color = NavigationTitleColor,
                    fontSize = 10.sp,
                    fontWeight = N0.k.j,
                    letterSpacing = 1.5.sp,
                )
            }
        }
    }

    companion object {
        val backNavigationIcon = NavigationContent(variant = 0)
        val navigationTitle = NavigationContent(variant = 1)
    }
}

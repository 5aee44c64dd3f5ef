/*
 * Renders the inside of a button as one of five fixed layouts picked by an integer variant set at
 * construction. Variants 0 and 1 draw an 18 dp icon, a 10 dp gap and a label, while the rest draw
 * styled text only. The companion object holds one shared instance per variant, which callers
 * invoke from a row scope during composition.
 */
package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/**
 * The variant never changes after construction, so each instance always renders the same layout.
 */
class ActionButtonContent(private val variant: Int) {

    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // Only 0 to 3 have their own branches, so any other value, such as 4 or -1, falls to the
        // else branch.
        when (variant) {
            0 -> {
                Icon(
                    imageVector = y4.b_2.A(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                // The fixed gap keeps the label apart from the icon, so the pair takes 28 dp
                // before the text begins.
                Spacer(Modifier.width(10.dp))

                Text(
                    text = stringResource(R.string.localize),
                    fontWeight = N0.k.j,
                    fontFamily = N0.m_2.c,
                    letterSpacing = 1.sp,
                )
            }

            1 -> {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )

                Spacer(Modifier.width(10.dp))

                Text(
                    text = stringResource(R.string.close),
                    fontWeight = N0.k.h,
                    fontFamily = N0.m_2.c,
                    letterSpacing = 1.sp,
                )
            }

            2 -> {
                // This label names its string by a numeric resource id rather than an R constant,
                // and sets its own color and an 11 sp size.
                Text(
                    text = stringResource(2131755238),
                    color = Color(l0.s_2.c(0.4F, l0.s_2.d).toULong()),
                    fontSize = 11.sp,
                    fontWeight = N0.k.h,
                    letterSpacing = 1.sp,
                )
            }

            3 -> {
                Text(
                    text = stringResource(R.string.about),
                    fontSize = 14.sp,
                    fontWeight = N0.k.j,
                    letterSpacing = 1.sp,
                )
            }

            else -> {
                Text(
                    text = stringResource(R.string.version),
                    color = Color(l0.s_2.c(0.4F, l0.s_2.d).toULong()),
                    fontSize = 12.sp,
                    fontWeight = N0.k.h,
                    letterSpacing = 1.sp,
                )
            }
        }
    }

    companion object {
        val filledButtonWithIcon = ActionButtonContent(variant = 0)
        val outlinedButtonWithIcon = ActionButtonContent(variant = 1)
        val textButtonLabel = ActionButtonContent(variant = 2)
        val filledButtonLabel = ActionButtonContent(variant = 3)
        val textButtonWithAlpha = ActionButtonContent(variant = 4)
    }
}

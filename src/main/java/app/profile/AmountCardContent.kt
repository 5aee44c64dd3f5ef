/*
 * Draws one transaction entry as a horizontal row: a thin stripe, then a padded row with an icon
 * tile, a status and id column, and the signed amount. The single color argument styles the
 * stripe, the icon tint, the amount text, and the tile's fill at 0.1 alpha and border at 0.3
 * alpha. Nothing here is clickable, and all values come straight from the parameters.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content: colored stripe, icon, title with timestamp and the amount
@Composable
fun AmountCardContent(
    hexColor: Color,
    sign: String,
    amount: Double,
    iconRes: ImageVector,
    status: String,
    transactionId: String
) {
    // The intrinsic minimum height sizes the outer row to its tallest child, so the stripe's
    // fillMaxHeight stretches exactly to the content row instead of to the incoming maximum
    // height.
    Row(modifier = Modifier.height(IntrinsicSize.Min)) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp)
                .background(hexColor)
        )
        // fillMaxWidth takes the rest of the outer row after the 4 dp stripe, and the 16 dp
        // padding applies inside that space.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the tile fill and its border use the same 4 dp corner shape, so the 1 dp border
            // follows the rounded background.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(hexColor.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                    .border(1.dp, hexColor.copy(alpha = 0.3f), RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    iconRes,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = hexColor
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // The weight gives this column all width left after the tile, the spacer and the
            // amount, which pushes the amount to the right edge at its natural width.
            Column(modifier = Modifier.weight(1f)) {
                // maxLines = 1 keeps a long status from growing the card; extra text is cut at the
                // column's edge.
                Text(
                    status,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The id is shown with a fixed "TS: " prefix, so an empty id still shows that
                // prefix.
                Text(
                    "TS: $transactionId",
                    color = TextGray.copy(alpha = 0.7f),
                    fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace
                )
            }
            // The sign is followed straight by the amount's text: "+" and 12.0 show "+12.0".
            Text(
                sign + amount,
                color = hexColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily.Monospace,
                letterSpacing = (-0.5).sp
            )
        }
    }
}

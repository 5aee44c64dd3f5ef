package app.spin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MonetizationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/**
 * Renders the balance card shown in the popup. All values are fixed for the life of this instance.
 */
class PopupCardContent(
    private val accentColor: Color,
    private val maxBalance: Boolean,
    private val balance: Double,
    private val adShowed: String,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
    // cardBox
    Box(
        Modifier
            .fillMaxSize()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFF1A1A1A),
                        Color(0xFF0F0F0F)
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(1000f, 1000f)
                )
            )
    ) {

        // Decorative background layer tinted with the accent color
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The circle is centred on the top-right corner, so only its lower-left quarter is
            // visible. On a 300×200 card the radius is 100 at (300, 0).
            drawCircle(
                color = accentColor.copy(alpha = 0.15f),
                radius = size.minDimension / 2,
                center = Offset(size.width, 0f)
            )
        }

        // 🔥 MAIN CONTENT
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {

            // Top Row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // The chip swatch and brand text sit together as one group. The outer SpaceBetween
                // pushes this group left and the star badge right.
                Row {
                    // Card chip
                    Box(
                        Modifier
                            .size(40.dp, 28.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        Color(0xFFE0AA3E),
                                        Color(0xFFB88A44)
                                    )
                                )
                            )
                            .border(1.dp, Color.Black.copy(alpha = 0.2f), RoundedCornerShape(6.dp))
                    )

                    Spacer(Modifier.width(12.dp))

                    Text(
                        text = "CASHRANK",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 2.sp
                    )
                }

                Surface(
                    shape = CircleShape,
                    color = ChipColor.copy(alpha = 0.1f),
                    border = BorderStroke(1.dp, ChipColor.copy(alpha = 0.3f))
                ) {
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        tint = ChipColor,
                        modifier = Modifier
                            .padding(6.dp)
                            .size(14.dp)
                    )
                }
            }

            // The label and balance fill the middle slot between the top and bottom rows.
            Column {
                // Label
                Text(
                    text = stringResource(R.string.totalEarnings),
                    color = LabelColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.sp
                )

                Spacer(Modifier.height(4.dp))

                // Balance Row
                Row {

                    Icon(
                        imageVector = Icons.Filled.MonetizationOn,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = CoinColor
                    )

                    Spacer(Modifier.width(10.dp))

                    // When maxBalance is true the amount is masked as "****". Otherwise "%.0f"
                    // rounds to a whole number, so 1234.6 shows "1235" and 0.4 shows "0".
                    // String.format without a locale uses the device default, so digits can be
                    // localized.
                    Text(
                        text = if (maxBalance) "****" else String.format("%.0f", balance),
                        color = Color.White,
                        fontSize = 38.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 1.5.sp
                    )
                }
            }

            // Bottom Row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column {
                    Text(
                        text = stringResource(R.string.coins),
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )

                    Spacer(Modifier.height(2.dp))

                    // The text is uppercased and held to one line, with an ellipsis when it is too
                    // long.
                    Text(
                        text = adShowed.uppercase(),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // The icon is turned 90 degrees so its arcs point sideways instead of up.
                Icon(
                    imageVector = Icons.Filled.Wifi,
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .rotate(90f),
                    tint = Color.White.copy(alpha = 0.3f)
                )
            }
        }
    }
    }
}

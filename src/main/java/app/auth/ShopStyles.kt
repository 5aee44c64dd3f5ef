/*
 * Holds the shop's colours and the slot contents of the gift dialog as top-level values. Each slot
 * lambda is one shared instance and reads its string resource when composed, so the text follows
 * the current locale.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.welvavia.cashrank.R

/** Colours and slot contents of the gift-code dialog (ShopContentLambda case 0). */
val shopAccent = Color(0xFFFFD700)
val shopSubtitle = Color(0xFFB0BEC5)
/**
 * The accent gold at 60% alpha, so the border matches the accent but stays softer.
 */
val shopBorder = Color(0xFFFFD700).copy(alpha = 0.6f)
val inputPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.shop_gift_placeholder), color = Color.Gray) }
val outlinedButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.shop_gift_cancel), color = Color.White) }
val filledButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.shop_gift_redeem), fontWeight = FontWeight.Bold) }

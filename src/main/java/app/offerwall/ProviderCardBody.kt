/*
 * Draws one offerwall provider as a row: a 48 dp rounded box with the provider's logo or an offer
 * icon, then the title and description, then a forward arrow. Its colours come from
 * OfferwallScreens' packed Long values. It has no click handling of its own.
 */
package app.offerwall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.welvavia.cashrank.model.Offerwall

/** The body of an offerwall provider card: logo (or an offer mark), title, description, arrow. */
@Composable
fun ProviderCardBody(provider: Offerwall) {
    // Color(ULong) reads a packed colour value, so ColorGold must hold one. ColorGray below is
    // read the same way.
    val gold = Color(OfferwallScreens.ColorGold.toULong())
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The box is tinted with the gold at 10% alpha, so a logo that does not fill it sits on a
        // faint gold square.
        Box(
            Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)).background(gold.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center,
        ) {
            // A null or empty logo_url gets the icon. Any other value is loaded by Coil, with the
            // title as the content description.
            if (provider.logo_url.isNullOrEmpty()) {
                Icon(Icons.Filled.LocalOffer, null, Modifier.size(24.dp), gold)
            } else {
                AsyncImage(provider.logo_url, provider.title, Modifier.size(48.dp))
            }
        }
        Spacer(Modifier.width(16.dp))
        // The weight gives the text all the room left over, which keeps the arrow at the end of
        // the row.
        Column(Modifier.weight(1f)) {
            Text(provider.title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(provider.description, color = Color(OfferwallScreens.ColorGray.toULong()), fontSize = 12.sp)
        }
        Icon(Icons.AutoMirrored.Filled.ArrowForward, null, tint = gold)
    }
}

/*
 * Draws the body of a popup card: a 180 dp image banner that fades into the card, an upper-cased
 * title, the message and two buttons. The caller owns isLoading. While it is true, both buttons
 * are disabled and the main button shows a spinner instead of its label, so the caller has to set
 * it back to false or the card stays locked. Clicking the main button passes popup.action_target
 * to handler, and clicking CLOSE calls onDismiss.
 */
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.spin.PopupActionHandler
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.welvavia.cashrank.model.PopupData

@Composable
internal fun ColumnScope.PopupCardContent(
    popup: PopupData,
    handler: PopupActionHandler,
    onDismiss: () -> Unit,
    isLoading: MutableState<Boolean>
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .height(180.dp)
                .fillMaxWidth()
                .background(Color.Black)
        ) {
            // Coil loads image_url asynchronously with a crossfade and shows a centered spinner
            // while it loads. On failure the banner is filled with the plain card background, so
            // the gradient overlay below blends into it. Crop scales the image to fill the full
            // width and the 180 dp height, cutting off any overflow. The image has no content
            // description, so accessibility services skip it.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(popup.image_url)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                loading = {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = PopupAccent)
                    }
                },
                error = {
                    Box(modifier = Modifier.fillMaxSize().background(PopupBackground))
                },
                contentScale = ContentScale.Crop
            )
            // Fades the bottom edge of the image into the card background
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, PopupBackground)))
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Kotlin's uppercase() is locale-invariant, so a title such as "welcome" always shows
            // as "WELCOME" whatever the device language.
            Text(
                text = popup.title.uppercase(),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = popup.message,
                color = PopupMessageColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
            Spacer(modifier = Modifier.height(28.dp))
            // The handler routes the popup's action target.
            // Disabling the button while loading stops a second tap from starting another action.
            Button(
                onClick = { handler(popup.action_target) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                enabled = !isLoading.value,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = PopupAccent,
                    contentColor = Color.Black
                )
            ) {
                // Reading isLoading.value here and in enabled ties the button to that state, so
                // when the caller changes it the button recomposes with either the spinner or the
                // label.
                if (isLoading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.Black,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(text = "CONTINUE", fontWeight = FontWeight.Bold)
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // onDismiss runs only when isLoading is false. The check inside onClick repeats the
            // enabled flag, so the card cannot be closed while an action is in progress.
            TextButton(
                onClick = {
                    if (!isLoading.value) {
                        onDismiss()
                    }
                },
                enabled = !isLoading.value
            ) {
                Text(text = "CLOSE", color = PopupMessageColor)
            }
        }
    }
}

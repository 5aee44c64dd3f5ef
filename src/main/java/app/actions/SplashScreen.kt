/*
 * Shows the launch screen and starts the settings fetch that decides where the app goes next. One
 * Animatable, kept across recompositions, is handed to FetchSettingsTask, which drives it from 0
 * to 1. The logo, the title and the subtitle all read its value as their alpha, so they fade in
 * together, while the bottom spinner and status text are visible from the start. The three
 * callbacks are passed through unchanged and fire only after the animation, the two-second wait
 * and the request complete.
 */
package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.model.AppSettings

/**
 * Colors shared by the splash screen: the background runs from DarkGreen to Black, Gold marks the
 * glow, border, title and spinner, and Gray is used for the secondary text.
 */
val DarkGreen = Color(0xFF002414)
val Black = Color(0xFF000000)
val Gold = Color(0xFFFFD700)
val Gray = Color(0xFFAAAAAA)

@Composable
fun SplashScreen(
    onSuccess: (AppSettings) -> Unit,
    onFailure: () -> Unit,
    onMaintenance: (String) -> Unit
) {
    val context = LocalContext.current
    val alpha = remember { Animatable(0.0f) }
    // The constant key makes the task start once when the screen enters composition and not again
    // on recomposition. If the screen leaves composition before the animation and delay finish,
    // the coroutine is cancelled and the fetch is never requested.
    LaunchedEffect(true) {
        FetchSettingsTask(
            animatable = alpha,
            context = context,
            onMaintenance = onMaintenance,
            onSuccess = onSuccess,
            onFailure = onFailure
        ).invoke()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(DarkGreen, Black))),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // alpha comes first in the chain, so the shadow, border and image all fade together.
            // shadow is applied before clip, so the gold glow is drawn outside the circle instead
            // of being cut off by it. With the overshoot easing, the value briefly rises above 1.0
            // before settling.
            Box(
                modifier = Modifier
                    .alpha(alpha.value)
                    .size(180.dp)
                    .shadow(elevation = 30.dp, shape = CircleShape, spotColor = Gold)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.4f))
                    .border(
                        width = 3.dp,
                        brush = Brush.verticalGradient(listOf(Gold, Color(0xFF8B6508))),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(2131165268),
                    contentDescription = "CashRank Logo",
                    modifier = Modifier.size(180.dp),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = "CASHRANK",
                modifier = Modifier.alpha(alpha.value),
                color = Gold,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 4.sp
            )
            Text(
                text = "ELITE REWARD SYSTEM",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .alpha(alpha.value),
                color = Gray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 3.sp
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Gold,
                strokeWidth = 3.dp,
                trackColor = Color.White.copy(alpha = 0.05f)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(2131755259),
                color = Gray.copy(alpha = 0.7f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 2.sp
            )
        }
    }
}

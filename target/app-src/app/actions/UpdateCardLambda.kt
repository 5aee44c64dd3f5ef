package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of the update card: rocket icon, badge, title, message and the action buttons
@Composable
internal fun UpdateCardLambda(
    title: String,
    message: String,
    mandatory: Boolean,
    onSkip: () -> Unit,
    offsetAnim: State<Float>,
    updateUrl: String,
    context: Context,
) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here: shadow comes before clip so the glow is not cut off by the
        // circle, clip comes before background so the gradient fills only the circle, and the
        // border is drawn last, on top.
        Box(
            modifier = Modifier
                .size(size = 90.dp)
                .shadow(elevation = 25.dp, shape = CircleShape, spotColor = accentGreen)
                .clip(CircleShape)
                .background(Brush.radialGradient(listOf(Color(0xFF222222), Color.Black)))
                .border(2.dp, accentGreen, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // offsetAnim.value is read here, so each animation frame recomposes only this icon.
            // Values run from 0 to -8, lifting the rocket up to 8 dp.
            Icon(
                imageVector = Icons.Filled.RocketLaunch,
                contentDescription = null,
                modifier = Modifier
                    .size(size = 44.dp)
                    .offset(y = offsetAnim.value.dp),
                tint = accentGreen,
            )
        }

        Spacer(modifier = Modifier.height(height = 24.dp))

        // RoundedCornerShape(50) is a percentage, so the badge stays a pill whatever the width of
        // its text.
        Surface(
            shape = RoundedCornerShape(50),
            color = accentGreen.copy(alpha = 0.1f),
            border = BorderStroke(1.dp, accentGreen.copy(alpha = 0.3f)),
        ) {
            Text(
                text = "NEW VERSION",
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                color = accentGreen,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Spacer(modifier = Modifier.height(height = 20.dp))

        // Kotlin's uppercase() does not depend on the locale, so the title renders the same in
        // every device language.
        Text(
            text = title.uppercase(),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(height = 12.dp))

        Text(
            text = message,
            color = greyText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )

        Spacer(modifier = Modifier.height(height = 32.dp))

        // Opens updateUrl in whichever app handles ACTION_VIEW for it. The dialog is not dismissed
        // here, so a mandatory prompt is still showing when the user comes back.
        Button(
            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))) },
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .shadow(elevation = 15.dp, shape = RoundedCornerShape(12.dp), spotColor = gold),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = gold, contentColor = Color.Black),
        ) {
            Text(text = "UPDATE", fontWeight = FontWeight.Bold)
        }

        // Mandatory updates get no Later button, which leaves UPDATE as the only action in the
        // card.
        if (!mandatory) {
            Spacer(modifier = Modifier.height(16.dp))
            TextButton(
                onClick = onSkip,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
            ) {
                Text(text = "Later", color = greyText)
            }
        }
    }
}

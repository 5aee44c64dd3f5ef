package app.timer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.QuestCardContent(
    reward: Int,
    onClick: () -> Unit
) {
    // The 32 dp padding applies on every side, so the button below is as wide as the parent minus
    // 64 dp.
    Column(
        modifier = Modifier.padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 80 dp circle uses a tint at 0.2 alpha with a full-strength border of the same
        // colour. The 40 dp icon leaves 20 dp of margin on each side.
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(AccentColor.copy(alpha = 0.2f), CircleShape)
                .border(1.dp, AccentColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // With a null contentDescription, accessibility services skip the icon and the title
            // text carries the meaning.
            Icon(
                imageVector = a.b_2.G(),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = AccentColor
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(2131755832),
            color = AccentColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The plus sign is added here, so reward should be the bare amount.
        Text(
            text = "+$reward",
            color = RewardColor,
            fontSize = 56.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(2131755179),
            color = SubtitleColor,
            fontSize = 12.sp,
            letterSpacing = 2.sp
        )
        Spacer(modifier = Modifier.height(32.dp))
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.Black)
        ) {
            Text(text = "CLAIM", fontWeight = FontWeight.Bold)
        }
    }
}

package rewards

import androidx.compose.ui.graphics.Color

/** Exchange-row colours: accent, cost badge and rate text. */
val rewardAccent = Color(0xFF00E5FF)
val rewardBadge = Color(0xFFFFD700)
val rewardRateText = Color(0xFF90A4AE)

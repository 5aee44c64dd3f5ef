package spin

import androidx.compose.ui.graphics.Color

/** Progress-row colours: done mark, count and label. */
val spinActive = Color(0xFF00E676)
val spinProgress = Color(0xFFFFD700)
val spinLabel = Color(0xFFB0BEC5)

package theme

import androidx.compose.ui.graphics.Color

/** Background behind full-screen web content. */
val screenBackground = Color(0xFF0D0D1A)

package app.actions

import androidx.compose.ui.graphics.Color

/** The image-loading spinner (LoadingPlaceholder) and the "last update" title chip (NavigationContent). */
val LoadingIndicatorColor = Color(0xFFFFD700)
val NavigationTitleColor = Color(0xFFFFD700)

package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The app's Material theme; decompiled callers pass their own composer and changed flags. */
object AppTheme {
    // Dynamic colours need Android 12 wallpapers, so only the dark flag picks the scheme
    private val theme: @Composable (Boolean, Boolean, @Composable () -> Unit) -> Unit = { darkTheme, _, content ->
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
    }

    fun Theme(darkTheme: Boolean, dynamicColor: Boolean, content: Any?, composer: Composer, changed: Int) {
        (theme as ComposableLambda).invoke(darkTheme, dynamicColor, content, composer, changed)
    }
}

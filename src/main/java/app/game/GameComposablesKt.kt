package app.game

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The games' title button (its text, enabled flag and click), as decompiled callers call it. */
object GameComposablesKt {
    private val titleButtonFn: @Composable (String, Boolean, Function0<*>) -> Unit = { title, enabled, onClick ->
        Button(onClick = { onClick() }, enabled = enabled) { Text(title) }
    }

    fun showTitleButton(title: String, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        (titleButtonFn as ComposableLambda).invoke(title, enabled, onClick, composer, changed)
    }
}

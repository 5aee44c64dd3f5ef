// R8 name of material3's AppBar.kt layout (served, internal there as TopAppBarLayout): c lays out the
// navigation icon, the title (in its style, arranged as given) and the actions in a bar of the given
// height in pixels, each in its content colour; b = TopAppBar(title, modifier, navigationIcon, actions,
// windowInsets, colors) with its default mask.
package R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle

private class BarArgs(
    val modifier: Modifier, val heightPx: Float, val navigationColor: Long, val titleColor: Long, val actionsColor: Long,
    val title: Any, val titleStyle: TextStyle, val titleArrangement: Arrangement.Horizontal, val navigation: Any,
    val actions: Any,
)

@Suppress("UNCHECKED_CAST")
private fun call(content: Any, scope: Any?, composer: Composer) {
    if (content is ComposableLambda) {
        if (scope == null) content.invoke(composer, 0) else content.invoke(scope, composer, 0)
    } else if (scope == null) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    } else {
        (content as Function3<Any?, Composer, Int, Any?>).invoke(scope, composer, 0)
    }
}

private val barFn: @Composable (BarArgs) -> Unit = { a ->
    val height = with(LocalDensity.current) { a.heightPx.toDp() }
    Row(a.modifier.fillMaxWidth().height(height), verticalAlignment = Alignment.CenterVertically) {
        CompositionLocalProvider(LocalContentColor provides Color(a.navigationColor.toULong())) { call(a.navigation, null, currentComposer) }
        // Weighting the title row centres an Arrangement.Center title within the space left
        // between navigation and actions. material3's TopAppBarLayout instead centres the title
        // across the whole bar width.
        Row(Modifier.weight(1f), horizontalArrangement = a.titleArrangement) {
            CompositionLocalProvider(LocalContentColor provides Color(a.titleColor.toULong())) {
                ProvideTextStyle(a.titleStyle) { call(a.title, null, currentComposer) }
            }
        }
        CompositionLocalProvider(LocalContentColor provides Color(a.actionsColor.toULong())) {
            Row(verticalAlignment = Alignment.CenterVertically) { call(a.actions, this, currentComposer) }
        }
    }
}

private class TopBarArgs(val title: Any, val modifier: Modifier, val navigation: Any?, val actions: Any?, val colors: androidx.compose.material3.TopAppBarColors?)

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private val topBarFn: @Composable (TopBarArgs) -> Unit = { a ->
    androidx.compose.material3.TopAppBar(
        title = { call(a.title, null, currentComposer) }, modifier = a.modifier,
        navigationIcon = { a.navigation?.let { call(it, null, currentComposer) } },
        actions = { a.actions?.let { call(it, this, currentComposer) } },
        colors = a.colors ?: androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
    )
}

object M_2 {
    /**
     * This stub drops windowInsets and the default mask. The bar always gets TopAppBarDefaults'
     * insets, where material3 applies the insets given, and a left-out modifier or colours fall
     * back only when null.
     */
    @JvmStatic
    fun b(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
        (topBarFn as ComposableLambda).invoke(
            TopBarArgs(title, modifier ?: Modifier, navigationIcon, actions, colors as androidx.compose.material3.TopAppBarColors?), composer, 0)
    }

    /**
     * This stub does not use titleVerticalArrangement: the title is always centred in the bar's
     * height. material3's layout places the title by that arrangement, for example at the bottom
     * of a taller bar.
     */
    @JvmStatic
    fun c(
        modifier: Modifier, heightPx: Float, navigationColor: Long, titleColor: Long, actionsColor: Long, title: Any,
        titleStyle: TextStyle, titleVerticalArrangement: Arrangement.Vertical, titleHorizontalArrangement: Arrangement.Horizontal,
        navigation: Any, actions: Any, composer: Composer, changed: Int, changed1: Int,
    ) {
        val args = BarArgs(modifier, heightPx, navigationColor, titleColor, actionsColor, title, titleStyle, titleHorizontalArrangement, navigation, actions)
        (barFn as ComposableLambda).invoke(args, composer, 0)
    }
}

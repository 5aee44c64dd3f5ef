// R8 name of material3's Button.kt/Card.kt entry points (served): a = Button, j = TextButton,
// d = IconButton, b = Card, n = CardDefaults.cardColors(containerColor), h = OutlinedButton,
// u = TopAppBarDefaults.topAppBarColors(containerColor), c = HorizontalDivider (0 thickness: the default), q = SwitchDefaults.colors(checked thumb, checked
// track); the decompiled argument order with the
// default mask, handed on to material3 with the caller's composer (colours packed as Long).
package R

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

private class ButtonArgs(
    val onClick: () -> Unit, val modifier: Modifier, val enabled: Boolean, val shape: Shape?,
    val colors: ButtonColors?, val border: BorderStroke?, val content: @Composable RowScope.() -> Unit,
)

private val buttonFn: @Composable (ButtonArgs) -> Unit = { a ->
    Button(
        a.onClick, a.modifier, a.enabled, a.shape ?: ButtonDefaults.shape, a.colors ?: ButtonDefaults.buttonColors(),
        border = a.border, content = a.content
    )
}

private val textButtonFn: @Composable (ButtonArgs) -> Unit = { a ->
    TextButton(
        a.onClick, a.modifier, a.enabled, a.shape ?: ButtonDefaults.textShape,
        a.colors ?: ButtonDefaults.textButtonColors(), border = a.border, content = a.content
    )
}

private val outlinedButtonFn: @Composable (ButtonArgs) -> Unit = { a ->
    OutlinedButton(
        a.onClick, a.modifier, a.enabled, a.shape ?: ButtonDefaults.outlinedShape,
        a.colors ?: ButtonDefaults.outlinedButtonColors(), border = a.border ?: ButtonDefaults.outlinedButtonBorder(a.enabled),
        content = a.content
    )
}

private val dividerFn: @Composable (Array<Any?>) -> Unit = {
    HorizontalDivider(it[0] as Modifier, (it[1] as Float).let { t -> if (t > 0f) t.dp else 1.dp }, Color((it[2] as Long).toULong()))
}

private val switchColorsFn: @Composable (Array<Any?>) -> Unit = {
    it[0] = SwitchDefaults.colors(checkedThumbColor = it[0] as Color, checkedTrackColor = it[1] as Color)
}

private class IconButtonArgs(val onClick: () -> Unit, val modifier: Modifier, val enabled: Boolean, val content: @Composable () -> Unit)

private val iconButtonFn: @Composable (IconButtonArgs) -> Unit = { a -> IconButton(a.onClick, a.modifier, a.enabled, content = a.content) }

private class CardArgs(
    val modifier: Modifier, val shape: Shape?, val colors: CardColors?, val border: BorderStroke?,
    val content: @Composable ColumnScope.() -> Unit,
)

private val cardFn: @Composable (CardArgs) -> Unit = { a ->
    Card(a.modifier, a.shape ?: CardDefaults.shape, a.colors ?: CardDefaults.cardColors(), border = a.border, content = a.content)
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private val topBarColorsFn: @Composable (Array<Any?>) -> Unit = {
    it[0] = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = it[0] as Color)
}

private val cardColorsFn: @Composable (Array<Any?>) -> Unit = { it[0] = CardDefaults.cardColors(containerColor = it[0] as Color) }

object q0_2 {
    /**
     * elevation, contentPadding and interactionSource are dropped here and in j and h, so
     * material3's own defaults for these always apply, whatever the caller passed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: BorderStroke?, contentPadding: Any?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = (buttonFn as ComposableLambda).invoke(buttonArgs(onClick, modifier, enabled, shape, colors, border, content, defaults), composer, 0)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: BorderStroke?, contentPadding: Any?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = (textButtonFn as ComposableLambda).invoke(buttonArgs(onClick, modifier, enabled, shape, colors, border, content, defaults), composer, 0)

    /**
     * elevation is not handed on, so Card always keeps its default elevation, unlike the public
     * Card, which applies the given one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, border: BorderStroke?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val args = CardArgs(
            if (d(0) || modifier == null) Modifier else modifier, if (d(1)) null else shape, if (d(2)) null else colors,
            if (d(4)) null else border, slotWithScope(content),
        )
        (cardFn as ComposableLambda).invoke(args, composer, 0)
    }

    /**
     * colors and interactionSource are dropped, so IconButton always uses its default colours and
     * its own interaction source.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val args = IconButtonArgs(
            onClick, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, defaults and 4 != 0 || enabled,
            slot(content)!!,
        )
        (iconButtonFn as ComposableLambda).invoke(args, composer, 0)
    }

    @JvmStatic
    fun h(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: BorderStroke?, contentPadding: Any?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = (outlinedButtonFn as ComposableLambda).invoke(buttonArgs(onClick, modifier, enabled, shape, colors, border, content, defaults), composer, 0)

    @JvmStatic
    fun c(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) {
        (dividerFn as ComposableLambda).invoke(arrayOf<Any?>(modifier ?: Modifier, thickness, color), composer, 0)
    }

    @JvmStatic
    fun q(checkedThumb: Long, checkedTrack: Long, composer: Composer): SwitchColors {
        val out = arrayOf<Any?>(Color(checkedThumb.toULong()), Color(checkedTrack.toULong()))
        (switchColorsFn as ComposableLambda).invoke(out, composer, 0)
        return out[0] as SwitchColors
    }

    /** CardDefaults.cardElevation(defaultElevation) (the card stand-in keeps the default elevation) */
    @JvmStatic
    fun o(elevation: Int, composer: Composer, changed: Int): androidx.compose.ui.unit.Dp = elevation.dp

    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun u(containerColor: Long, composer: Composer): androidx.compose.material3.TopAppBarColors {
        val out = arrayOf<Any?>(Color(containerColor.toULong()))
        (topBarColorsFn as ComposableLambda).invoke(out, composer, 0)
        return out[0] as androidx.compose.material3.TopAppBarColors
    }

    @JvmStatic
    fun n(containerColor: Long, composer: Composer, changed: Int): CardColors {
        val out = arrayOf<Any?>(Color(containerColor.toULong()))
        (cardColorsFn as ComposableLambda).invoke(out, composer, 0)
        return out[0] as CardColors
    }

    @Suppress("UNCHECKED_CAST")
    private fun buttonArgs(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, content: Any, defaults: Int,
    ): ButtonArgs {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        return ButtonArgs(
            onClick, if (d(1) || modifier == null) Modifier else modifier, d(2) || enabled, if (d(3)) null else shape,
            if (d(4)) null else colors, if (d(6)) null else border, slotWithScope(content),
        )
    }
}

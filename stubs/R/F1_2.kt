// R8 name of material3's OutlinedTextField.kt (served): a = OutlinedTextField(String value, …) with
// the decompiled argument order and its default mask, handed on with the caller's composer.
package R

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

private class FieldArgs(
    val value: String, val onValueChange: (String) -> Unit, val modifier: Modifier, val enabled: Boolean,
    val readOnly: Boolean, val textStyle: TextStyle?, val label: (@Composable () -> Unit)?,
    val placeholder: (@Composable () -> Unit)?, val leadingIcon: (@Composable () -> Unit)?,
    val trailingIcon: (@Composable () -> Unit)?, val supportingText: (@Composable () -> Unit)?, val isError: Boolean,
    val visualTransformation: VisualTransformation, val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions, val singleLine: Boolean, val maxLines: Int, val minLines: Int,
    val shape: Shape?, val colors: TextFieldColors?,
)

private val fieldFn: @Composable (FieldArgs) -> Unit = { a ->
    OutlinedTextField(
        value = a.value, onValueChange = a.onValueChange, modifier = a.modifier, enabled = a.enabled,
        readOnly = a.readOnly, textStyle = a.textStyle ?: LocalTextStyle.current, label = a.label,
        placeholder = a.placeholder, leadingIcon = a.leadingIcon, trailingIcon = a.trailingIcon,
        supportingText = a.supportingText, isError = a.isError, visualTransformation = a.visualTransformation,
        keyboardOptions = a.keyboardOptions, keyboardActions = a.keyboardActions, singleLine = a.singleLine,
        maxLines = a.maxLines, minLines = a.minLines, shape = a.shape ?: OutlinedTextFieldDefaults.shape,
        colors = a.colors ?: OutlinedTextFieldDefaults.colors(),
    )
}

object F1_2 {
    /** The outlined field's top padding, as a float Dp. */
    @JvmField val a_3: Float = 8f

    /**
     * Unlike material3's OutlinedTextField, this stub accepts prefix, suffix and interactionSource
     * (mask bits 10, 11 and 20) but never passes them on. So a prefix or suffix slot is never
     * drawn, and the field keeps its own interaction source. The changed flags are also replaced
     * by 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        fun slot(bit: Int, v: Any?) = if (d(bit)) null else slot(v)
        val single = !d(17) && singleLine
        val args = FieldArgs(
            value, onValueChange, if (d(2) || modifier == null) Modifier else modifier, d(3) || enabled,
            !d(4) && readOnly, if (d(5)) null else textStyle, slot(6, label), slot(7, placeholder),
            slot(8, leadingIcon), slot(9, trailingIcon), slot(12, supportingText), !d(13) && isError,
            if (d(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            if (d(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            if (d(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            single, if (d(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines, if (d(19)) 1 else minLines,
            if (d(21)) null else shape, if (d(22)) null else colors,
        )
        (fieldFn as ComposableLambda).invoke(args, composer, 0)
    }
}

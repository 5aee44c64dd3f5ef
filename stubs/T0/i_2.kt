// R8 name of Compose text's TextAlign as the decompiled code holds it (boxed Int value:
// 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); a() = Center.
package T0

import androidx.compose.ui.text.style.TextAlign

class i_2(@JvmField val a: Int) {
    /** The served TextAlign with this value. */
    val align: TextAlign get() = TextAlign.values().firstOrNull { it.hashCode() == a } ?: TextAlign.Unspecified

    companion object {
        @JvmStatic fun a(): i_2 = i_2(3)
    }
}

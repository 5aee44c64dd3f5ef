// R8 name of Compose graphics' Color as the decompiled code holds it: the boxed form of the packed
// colour value (a), with the companion's colours as packed values (b Black, c Gray, d White,
// e Red, h Transparent, i Unspecified) and c(alpha, color) = color.copy(alpha).
package l0

import androidx.compose.ui.graphics.Color

class s_2(@JvmField val a: Long) {
    /** The served Color with this packed value. */
    val color: Color get() = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is s_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = color.toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.Gray.value.toLong()
        @JvmField val d: Long = Color.White.value.toLong()
        @JvmField val e: Long = Color.Red.value.toLong()
        @JvmField val h: Long = Color.Transparent.value.toLong()
        @JvmField val i: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

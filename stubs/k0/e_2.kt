// R8 name of Compose geometry's Size as decompiled code holds it: the packed value (a); c the
// packed Size.Unspecified, c(packed) Size.minDimension, d(packed) Size.width, e(packed) Size.isEmpty().
package k0

import androidx.compose.ui.geometry.Size

class e_2(@JvmField val a: Long) {
    companion object {
        @JvmField val c: Long = pack(Size.Unspecified.width, Size.Unspecified.height)

        @JvmStatic
        fun pack(width: Float, height: Float): Long =
            (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)

        @JvmStatic
        fun size(packed: Long): Size =
            Size(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

        @JvmStatic
        fun c(packed: Long): Float = size(packed).minDimension

        @JvmStatic
        fun d(packed: Long): Float = size(packed).width

        @JvmStatic
        fun e(packed: Long): Boolean = size(packed).isEmpty()
    }
}

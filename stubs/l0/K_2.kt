// Stand-in for Compose UI's ReusableGraphicsLayerScope (internal in the served UI) under its R8
// name: keeps the layer properties a graphics-layer block sets. s is the density (a() its value)
// and s(shape) the shape setter, b the mutated-fields bits, q the clip flag; r sets the shadow
// elevation, d and t the ambient and spot shadow colours.
package l0

class K_2(density: Float = 1f) {
    class Density(private val value: Float) {
        fun a(): Float = value
    }

    @JvmField var s: Density = Density(density)
    @JvmField var b: Int = 0
    @JvmField var q: Boolean = false
    var shadowElevation = 0f
    var shape: N_2 = androidx.compose.ui.graphics.RectangleShape
    var ambientShadowColor = 0L
    var spotShadowColor = 0L

    fun r(elevation: Float) {
        if (shadowElevation != elevation) { b = b or 32; shadowElevation = elevation }
    }

    fun s(shape: N_2) {
        if (this.shape != shape) { b = b or 8192; this.shape = shape }
    }

    fun d(color: Long) {
        if (ambientShadowColor != color) { b = b or 64; ambientShadowColor = color }
    }

    fun t(color: Long) {
        if (spotShadowColor != color) { b = b or 128; spotShadowColor = color }
    }
}

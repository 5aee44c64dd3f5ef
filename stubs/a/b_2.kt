// R8 name of the Kotlin stdlib's ranges helpers (served): o = coerceIn for Float; g is a cached
// icon slot of the same merged class (Filled.VolumeOff).
package a

object b_2 {
    @JvmField var g: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun o(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}

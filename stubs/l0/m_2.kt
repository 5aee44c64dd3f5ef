// R8 name of Compose graphics' BlendModeColorFilterHelper (API 29): a.a(colour, blend mode) builds
// the platform filter (android.graphics.BlendModeColorFilter).
package l0

import android.graphics.BlendModeColorFilter

class m_2 {
    fun a(color: Long, blendMode: Int): BlendModeColorFilter =
        BlendModeColorFilter(I_2.D(color), android.graphics.BlendMode.values()[blendMode])

    companion object {
        @JvmField val a = m_2()
    }
}

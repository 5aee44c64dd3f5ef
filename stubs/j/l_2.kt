// Stand-in for AndroidX AppCompat's AppCompatDelegate statics under their R8 names: c() the app locales
// (API 33+), d the requested locales, g the synced flag, o(context) the locale sync; nothing stored here.
package j

import android.content.Context

object l_2 {
    @JvmField
    var d: i1.j_2? = null

    @JvmField
    var g: Boolean = false

    @JvmStatic
    fun c(): Any? = null

    @JvmStatic
    fun o(context: Context) {}
}

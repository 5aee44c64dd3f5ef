// Stand-in for AndroidX AppCompat's API 33 locale calls under their R8 names: a(manager) the app locales, b(manager, list) sets them.
package j

object j_2 {
    @JvmStatic
    fun a(localeManager: Any): Any? = (localeManager as android.app.LocaleManager).applicationLocales

    @JvmStatic
    fun b(localeManager: Any, locales: Any?) {
        (localeManager as android.app.LocaleManager).applicationLocales = locales as android.os.LocaleList
    }
}

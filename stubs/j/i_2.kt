// Stand-in for AndroidX AppCompat's API 24 locale call under its R8 name: a(tags) the LocaleList for language tags.
package j

object i_2 {
    @JvmStatic
    fun a(tags: String): Any = android.os.LocaleList.forLanguageTags(tags)
}

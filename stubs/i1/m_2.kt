// Stand-in for AndroidX core's LocaleListPlatformWrapper under its R8 name: wraps a platform LocaleList.
package i1

class m_2(@JvmField val a: Any?) {
    fun isEmpty(): Boolean = (a as? android.os.LocaleList)?.isEmpty ?: true
}

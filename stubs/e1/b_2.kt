// Stand-in for the R8 name of androidx.core's TypedArrayUtils: d = hasAttribute(parser, name) in the android namespace.
package e1

import org.xmlpull.v1.XmlPullParser

object b_2 {
    @JvmStatic
    fun d(parser: XmlPullParser, attrName: String): Boolean =
        parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null
}

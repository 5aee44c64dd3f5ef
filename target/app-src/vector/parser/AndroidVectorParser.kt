package vector.parser

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

internal class AndroidVectorParser(val xmlParser: XmlResourceParser) {
    var config: Int = 0

    fun getNamedFloat(
        attrs: TypedArray,
        holderAttrName: String,
        resourceId: Int,
        defaultValue: Float,
    ): Float {
        // When the named attribute is absent, the default is returned without reading attrs.
        val hasAttr = e1.b_2.d(xmlParser, holderAttrName)
        val value = if (hasAttr) {
            attrs.getFloat(resourceId, defaultValue)
        } else {
            defaultValue
        }

        // Account for any configuration changes.
        updateConfig(attrs.changingConfigurations)
        return value
    }

    // Merges the given changing configurations into config.
    fun updateConfig(cfg: Int) {
        // OR only adds bits, so config accumulates across calls and is never cleared.
        config = cfg or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidVectorParser) {
            return false
        }
        if (xmlParser != other.xmlParser) {
            return false
        }
        return config == other.config
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal parsers hash alike.
        return xmlParser.hashCode() * 31 + config
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}

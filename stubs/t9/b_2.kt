// Stand-in for kotlinx.serialization's ContextDescriptor (internal in the served library): a
// descriptor tied to the class it describes, named "<serialName><ClassName>".
package t9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

class b_2(private val original: SerialDescriptor, @JvmField val a: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${a.simpleName}>"

    override fun equals(other: Any?): Boolean = other is b_2 && original == other.original && a == other.a

    override fun hashCode(): Int = 31 * a.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $a, original: $original)"
}

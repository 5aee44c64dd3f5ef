// R8-merged lambda class of kotlinx.serialization (served library code): kind 8 fills the
// descriptor of a PolymorphicSerializer (captured): a "type" string and a contextual "value".
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package X6

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class j_2(private val captured: Any?, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val serializer = captured as PolymorphicSerializer<*>
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
        )
    }
}

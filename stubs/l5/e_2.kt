// R8 name of kotlinx.serialization's descriptor builders (served): h = buildSerialDescriptor.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package l5

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object e_2 {
    /**
     * builder has no default here, unlike buildSerialDescriptor, whose builder defaults to an
     * empty block.
     */
    @JvmStatic
    fun h(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: (ClassSerialDescriptorBuilder) -> Unit): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}

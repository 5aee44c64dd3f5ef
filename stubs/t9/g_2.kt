// R8 name of kotlinx.serialization's SerialDescriptor (served).
package t9

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

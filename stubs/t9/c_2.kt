// R8 name of kotlinx.serialization's PolymorphicKind (served): b = PolymorphicKind.OPEN.
package t9

import kotlinx.serialization.descriptors.PolymorphicKind

object c_2 {
    @JvmField val b: PolymorphicKind = PolymorphicKind.OPEN
}

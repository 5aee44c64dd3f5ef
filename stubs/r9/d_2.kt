// R8 name of kotlinx.serialization's PolymorphicSerializer (served), with a_3 its base class.
package r9

import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

typealias d_2 = PolymorphicSerializer<*>

val PolymorphicSerializer<*>.a_3: KClass<*> get() = baseClass

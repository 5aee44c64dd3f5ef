// R8 name of the Compose runtime's Composer.Companion: a is Composer.Empty, the "nothing remembered
// yet" sentinel of rememberedValue().
package T

import androidx.compose.runtime.Composer

object k {
    @JvmField
    val a: Any = Composer.Empty
}

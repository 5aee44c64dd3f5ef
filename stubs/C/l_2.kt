// R8 name of Compose foundation's MutableInteractionSource (served).
package C

typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource

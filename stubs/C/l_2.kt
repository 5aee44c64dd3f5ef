// R8 name of Compose foundation's InteractionSource (served).
package C

typealias l_2 = androidx.compose.foundation.interaction.InteractionSource

// R8 name of Compose UI's OffsetMapping (served).
package O0

typealias n_2 = androidx.compose.ui.text.input.OffsetMapping

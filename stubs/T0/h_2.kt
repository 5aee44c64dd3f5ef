// R8 name of Compose text's ResolvedTextDirection (served).
package T0

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection

// R8 name of Compose UI's MeasurePolicy (served).
package y0

typealias G_2 = androidx.compose.ui.layout.MeasurePolicy

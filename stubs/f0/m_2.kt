// R8 name of Compose UI's Modifier.Node (served).
package f0

typealias m_2 = androidx.compose.ui.Modifier.Node

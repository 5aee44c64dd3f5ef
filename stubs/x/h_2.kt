// R8 name of AnimatedContent's per-item parent data (served library, internal there): a modifier
// element whose b tells whether the item is the transition's target.
package x

import androidx.compose.ui.Modifier

class h_2 : Modifier.Element {
    @JvmField var b: Boolean = false
}

// Stand-in for the R8-merged DisposableEffectResult of Compose UI's window pieces (kind picks what
// dispose undoes): kind 5 dismisses the dialog it was made for.
package B0

import androidx.compose.runtime.DisposableEffectResult

class Z_2(val target: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 5) (target as Y0.p_2).dismiss()
    }
}

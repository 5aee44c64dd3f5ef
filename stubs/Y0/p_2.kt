// Stand-in for Android Compose's DialogWrapper under its R8 name (Android-only): keeps what e() updates,
// whether it is showing (show/dismiss), and exposes the dismiss action (e) and back-press flag (f.a).
package Y0

class p_2 {
    var onDismissRequest: (() -> Unit)? = null
    var properties: o_2? = null
    var layoutDirection: U0.l_2? = null

    /** Updates the dialog's dismiss action, properties and layout direction. */
    fun e(onDismissRequest: () -> Unit, properties: o_2, layoutDirection: U0.l_2) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }

    var showing = false

    fun show() {
        showing = true
    }

    fun dismiss() {
        showing = false
    }

    /** The dismiss action as the back-press handler calls it. */
    val e: () -> Unit get() = onDismissRequest ?: {}

    /** The back-press flags: a = dismiss on back press. */
    val f: BackFlags get() = BackFlags(properties?.dismissOnBackPress ?: true)

    class BackFlags(@JvmField val a: Boolean)
}

// Stand-in for Android Compose's DialogWrapper under its R8 name (Android-only): keeps what e() updates.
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
}

// Stand-in for AndroidX Activity's OnBackPressedCallback (not served for the JVM): a back handler
// that the dispatcher calls while it is enabled.
package androidx.activity

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    internal var dispatcher: OnBackPressedDispatcher? = null

    abstract fun handleOnBackPressed()

    fun remove() {
        dispatcher?.remove(this)
    }
}

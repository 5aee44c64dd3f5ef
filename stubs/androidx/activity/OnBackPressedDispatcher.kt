// Stand-in for AndroidX Activity's OnBackPressedDispatcher: the last added enabled callback takes
// the back press; with none, the fallback (the activity's own back behaviour) runs.
package androidx.activity

class OnBackPressedDispatcher(private val fallback: Runnable? = null) {
    private val callbacks = ArrayList<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callbacks.add(callback)
        callback.dispatcher = this
    }

    internal fun remove(callback: OnBackPressedCallback) {
        callbacks.remove(callback)
        callback.dispatcher = null
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallback?.run()
    }
}

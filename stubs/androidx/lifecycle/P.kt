// Stand-in for AndroidX lifecycle's SavedStateHandleSupport under its R8 name: h is the owner's
// saved-state-handles holder (internal in the library), kept in the owner's store.
package androidx.lifecycle

object P {
    /** The holder of the owner's saved-state handles (their saved values) by key. */
    class Handles {
        val handles = LinkedHashMap<String, MutableMap<String, Any?>>()
    }

    private const val KEY = "androidx.lifecycle.internal.SavedStateHandlesVM"

    @JvmStatic
    fun h(owner: b0_2): Handles = owner.viewModelStore.getOrPut(KEY) { Handles() } as Handles
}

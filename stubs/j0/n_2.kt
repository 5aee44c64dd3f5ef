// Stand-in for Compose UI's FocusTargetNode (internal): e0() its focus state, f0() recomputes it from
// its properties, d0() invalidates it.
package j0

open class n_2 : f0.m_2() {
    @JvmField var state: m_2 = m_2.Inactive
    @JvmField var invalidated = false

    fun e0(): m_2 = state
    fun f0() { invalidated = false }
    fun d0() { invalidated = true }
}

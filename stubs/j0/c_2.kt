// Stand-in for Compose UI's FocusEventModifierNode: p(state) reports a focus state change.
package j0

interface c_2 {
    fun p(state: m_2)
}

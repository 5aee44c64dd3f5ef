// Stand-in for Compose UI's node-traversal helpers (DelegatableNode.kt, internal): f pops the last
// node of a stack (null when empty or absent); b adds the head nodes of a node's child layout
// nodes, which the plain nodes here do not have.
package A0

object f_2 {
    @JvmStatic
    fun f(stack: V.f_2<f0.m_2>?): f0.m_2? = if (stack == null || !stack.m()) null else stack.o(stack.d - 1)

    @JvmStatic
    fun b(branches: V.f_2<f0.m_2>, node: f0.m_2) {}
}

// Stand-in for Compose UI's Modifier.Node (its chain members are internal in the served class): a
// node of a modifier chain with its kind bits, its child in the chain and the kinds below it.
package f0

open class m_2 {
    @JvmField var kindSet = 0
    @JvmField var child: m_2? = null
    @JvmField var attached = false

    fun getNode(): m_2 = this
    fun isAttached(): Boolean = attached
    fun `getKindSet$ui_release`(): Int = kindSet
    fun `getChild$ui_release`(): m_2? = child
    fun `getAggregateChildKindSet$ui_release`(): Int = kindSet or (child?.`getAggregateChildKindSet$ui_release`() ?: 0)
}

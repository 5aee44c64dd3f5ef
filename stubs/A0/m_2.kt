// Stand-in for Compose UI's DelegatingNode (its delegate chain is internal): a node whose delegates start at c.
package A0

open class m_2 : f0.m_2() {
    @JvmField var c: f0.m_2? = null
}

// R8 name of foundation's lazy-grid measured-item provider (internal to the served library):
// a(index, mainAxisSpacing, constraints) measures one item.
package F

abstract class m_2 {
    abstract fun a(index: Int, mainAxisSpacing: Int, constraints: Long): s_2
}

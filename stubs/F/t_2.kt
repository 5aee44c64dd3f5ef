// R8 name of foundation's lazy-grid measured line (internal to the served library): its index, items,
// slots, spans and main-axis spacing.
package F

class t_2(
    @JvmField val index: Int,
    @JvmField val items: Array<s_2>,
    @JvmField val slots: u_2,
    @JvmField val spans: List<*>,
    @JvmField val mainAxisSpacing: Int,
)

// R8 name of material3's small top app bar tokens (served, internal there): a = container height, in dp.
package S

object r_2 {
    @JvmField val a: Float = 64f
}

// R8 name of Compose UI's Alignment.Companion (served). The letters follow the companion's order
// (Top/CenterVertically/Bottom = j/k/l, Start/CenterHorizontally/End = m/n/o), checked against the
// call sites (row policies take j/k, column policies m/n/o, boxes b/d/f).
package f0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val d: Alignment = Alignment.TopEnd
    @JvmField val f: Alignment = Alignment.Center
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}

// R8 name of material3's DrawerValue (served): Open and Closed.
package R

typealias y0_2 = androidx.compose.material3.DrawerValue

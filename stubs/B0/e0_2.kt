// R8 name of Compose UI's Android composition locals holder (served as the LocalContext stand-in):
// b = LocalContext.
package B0

object e0_2 {
    @JvmField val b = androidx.compose.ui.platform.LocalContext
}

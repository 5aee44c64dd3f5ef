// R8 name of Compose UI's PathBuilder (served), built as O0_2(1); the same stand-in as L.x_2.
package T

typealias O0_2 = L.x_2

// R8 name of Kotlin's Function1 (any argument and result).
package e9

typealias c_2 = (Any?) -> Any?

// R8 name of Kotlin's Function0 (any result).
package e9

typealias a_2 = () -> Any?

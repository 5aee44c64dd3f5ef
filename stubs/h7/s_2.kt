// R8 name under which a merged lambda class is invoked as Kotlin's Function0 (served).
package h7

typealias s_2 = () -> Any?

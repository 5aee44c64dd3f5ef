// R8 name under which a merged lambda class is invoked as Kotlin's Function0 (served).
package b7

typealias o_2 = () -> Any?

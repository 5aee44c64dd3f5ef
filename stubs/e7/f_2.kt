// R8 name under which a merged lambda class is invoked as Kotlin's Function0 (served).
package e7

typealias f_2 = () -> Any?

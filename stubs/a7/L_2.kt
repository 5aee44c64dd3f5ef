// R8 name under which a merged lambda class is invoked as Kotlin's Function0 (served).
package a7

typealias L_2 = () -> Any?

// R8 name under which a merged lambda class is invoked as Kotlin's Function1 of a Boolean (served).
package b7

typealias L_2 = (Boolean) -> Any?

// R8 name under which a merged lambda class is invoked as Kotlin's Function0 (served).
package d7

typealias n_2 = () -> Any?

// R8 name of the click callback type a method card takes: Kotlin's Function0 (served).
package X0

typealias n_2 = () -> Any?

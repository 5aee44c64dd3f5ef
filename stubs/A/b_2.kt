// R8 name of Kotlin's Function0 (served) as a selection handle's visibility condition takes it.
package A

typealias b_2 = () -> Any?

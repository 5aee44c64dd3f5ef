// R8 name of Kotlin's Function0 (served) as a selection handle's visibility condition takes it.
// (Own JVM file name: the facade of A/B_2.kt would otherwise clash on case.)
@file:JvmName("HandleConditionAlias")

package A

typealias b_2 = () -> Any?

// R8 name of Kotlin's Function2 as decompiled Java suspend-lambda classes implement it; an interface
// (Java cannot name a typealias) that is a Function2.
package e9

interface e_2 : Function2<Any?, Any?, Any?>

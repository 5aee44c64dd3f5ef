// R8 name of Kotlin's Unit (a = the Unit instance), as the decompiled code returns it.
package Q8

object y_2 {
    @JvmField val a: Unit = Unit
}

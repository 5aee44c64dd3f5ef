// Stand-in for a Kotlin reflection type under its R8 name (which one is unknown): p() is its one called member.
package l9

interface p_2 {
    fun p(): Any?
}

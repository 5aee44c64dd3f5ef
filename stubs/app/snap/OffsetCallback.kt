// Stand-in for the snapping remaining-distance callback ((Float) -> Unit) under a renamed name.
package app.snap

fun interface OffsetCallback {
    fun invoke(remaining: Float)
}

package app.ads3

/**
 * Reads fraction on each call. The value is fixed when the object is constructed.
 */
class ClampedProgress(val fraction: Float) : () -> Float {
    override fun invoke(): Float {
        return a.b_2.o(fraction, 0.0f, 1.0f)
    }
}

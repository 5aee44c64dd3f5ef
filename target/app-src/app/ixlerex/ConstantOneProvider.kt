package app.ixlerex

object ConstantOneProvider : Function0<Float> {
    /**
     * Always returns 1.0f and ignores all state.
     */
    override fun invoke(): Float {
        return 1.0f
    }
}

package app.ads3

/**
 * A no-op callback for places that need an action but have nothing to do.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}

package app.auth

// Action that does nothing.
object NoOpAction : () -> Unit {
    /**
     * Ignores the call, so callers can pass it wherever a callback is required.
     */
    override fun invoke() {}
}

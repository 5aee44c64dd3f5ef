package app.legacy

/**
 * Always returns null. A single stateless instance serves any no-argument caller.
 */
object NullResultSupplier : () -> Any? {
    override fun invoke(): Any? = null
}

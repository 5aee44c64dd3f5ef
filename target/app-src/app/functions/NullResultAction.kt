package app.functions

/**
 * Always returns null. One shared stateless instance serves every caller.
 */
object NullResultAction : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}

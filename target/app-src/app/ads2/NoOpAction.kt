package app.ads2

class NoOpAction(private val mode: Int) : () -> Unit {
    override fun invoke() {}

    companion object {

        /**
         * Shared instances passed when a refetch needs no follow-up work.
         */
        val EMPTY_ACTION = NoOpAction(0)
        val EMPTY_FALLBACK_ACTION = NoOpAction(1)
    }
}

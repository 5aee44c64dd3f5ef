package app.security

class HaltAction(private val kind: Int) : () -> Unit {
    companion object {
        val HALT: HaltAction = HaltAction(0)
        val NOOP: HaltAction = HaltAction(1)
        val NOOP_ALT: HaltAction = HaltAction(2)
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Terminates the whole app process.
                android.os.Process.killProcess(android.os.Process.myPid())
                // Fallback in case killProcess returns; the throw below means this branch never
                // returns normally.
                System.exit(1)
                throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
            }
            // Kinds 1 and 2 do nothing.
            1 -> return
            else -> return
        }
    }
}

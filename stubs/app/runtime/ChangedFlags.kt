// Stand-in for the Compose runtime's updateChangedFlags under a renamed holder: hands on to T.q_2.M.
package app.runtime

object ChangedFlags {
    fun update(flags: Int): Int = T.q_2.M(flags)
}

// Stand-in for Compose foundation's CoreTextField input-session helpers under their R8 names:
// l starts a session on the text-input service for the value, i ends the field's session.
package L

object X_2 {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun l(service: O0.u_2, state: D0_2, value: O0.t_2, imeOptions: O0.l_2, offsetMapping: O0.n_2) {
        state.inputSession = service.startInput(value, imeOptions, {}, {})
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun i(state: D0_2) {
        state.inputSession?.dispose()
        state.inputSession = null
    }
}

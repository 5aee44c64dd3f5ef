package R8

/** Click lambda that runs the handler it wraps (kind 20: an offerwall card's action; kind 28: a withdraw method card's onSelect). */
class p_2(private val action: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}

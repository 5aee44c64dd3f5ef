package R8

/** A remembered click handler; kind 20 runs an offerwall card's action. */
class p_2(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}

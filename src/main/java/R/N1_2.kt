package R

/** Click lambda that runs the handler it wraps (kind 4: the withdraw action button). */
class N1_2(private val kind: Int, private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}

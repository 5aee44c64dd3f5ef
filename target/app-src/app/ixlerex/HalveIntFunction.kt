package app.ixlerex

object HalveIntFunction : Function1<Int, Int> {
    override fun invoke(p1: Int): Int {
        // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
        return p1 / 2
    }
}

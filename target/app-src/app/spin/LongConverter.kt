package app.spin

 /**
  * Both modes convert any Number to Long the same way. A null or non-Number argument throws.
  * Doubles truncate toward zero, so 2.9 becomes 2.
  */
 class LongConverter(private val enabled: Int) :
    Function1<Any?, Long> {
        override fun invoke(p1: Any?): Long {
            return when (enabled) {
                0->(p1 as Number).toLong()
                else->(p1 as Number).toLong()
            }
        }
    companion object{
        val identityMapper = LongConverter(0)
        val doubleMapper= LongConverter(1)
    }
}

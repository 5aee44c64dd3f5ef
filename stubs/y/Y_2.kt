// Stand-in for Compose animation-core's TargetBasedAnimation under its R8 name: the spec, converter and start/end values of one run.
package y

class Y_2(
    @JvmField val a: E_2?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
)

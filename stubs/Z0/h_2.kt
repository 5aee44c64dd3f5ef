// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer under its R8 name: a its tag,
// b the future it resolves, c the future that tells of cancellation.
package Z0

class h_2 {
    @JvmField var a: Any? = null
    @JvmField var b: i_2? = null
    @JvmField var c: i_2 = i_2(null)
}

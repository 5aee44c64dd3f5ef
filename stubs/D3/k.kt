// Stand-in for the R8 name of a settable future's factory (SettableFuture.create()).
package D3

fun k(): Z0.i_2 = Z0.i_2(null)

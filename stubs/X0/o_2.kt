// R8 name of Compose UI's ViewFactoryHolder (internal to the served library): holds the view that
// factory makes for an AndroidView; its layoutNode here is that view (the AndroidView stand-in
// places views itself).
package X0

import android.content.Context
import android.view.View

class o_2(
    context: Context, factory: Function1<*, *>, parent: Any?, registry: Any?, compositeKeyHash: Int, owner: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    val view: View = (factory as (Context) -> View)(context)
    val layoutNode: Any get() = view
}

// Stand-in for Compose runtime-saveable's SaveableHolder (internal): the saver (b, whose c is its
// save function) and the value (e) that it saves, as the SaverScope the save runs in.
package c0

import androidx.compose.runtime.saveable.SaverScope

class a_2(@JvmField var b: Saver, @JvmField var e: Any?) : SaverScope {
    /** The Saver(save, restore) object: c saves, d restores. */
    class Saver(@JvmField val c: Function2<SaverScope, Any?, Any?>, @JvmField val d: Function1<Any, Any?>)

    override fun canBeSaved(value: Any): Boolean = true
}

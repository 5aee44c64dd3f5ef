// R8-outlined node boilerplate of inlined Compose layouts (Box/Column/Row/Layout bodies), worked out
// from its call sites: t writes the node's composite key hash, u runs the modifier materializer and
// opens the content's replaceable group, w closes the groups/nodes left open (one end per flag,
// true = node); n joins a prefix and a number.
package p

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda

object D_2 {
    /** Updater.set(hash, SetCompositeKeyHash) after the caller's inserting/changed test. */
    @JvmStatic
    fun t(hash: Int, composer: Composer, value: Int, setCompositeKeyHash: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setCompositeKeyHash as Function2<Any?, Int, Unit>)
    }

    /** materializer(SkippableUpdater(composer), composer, changed), then startReplaceableGroup(key). */
    @JvmStatic
    fun u(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<Any>, composer: Composer, key: Int) {
        // A ComposableLambda is called through its own invoke: Kotlin's cast to a function type
        // checks the arity, which the runtime's lambda class does not report.
        @Suppress("UNCHECKED_CAST")
        if (materializer is ComposableLambda) materializer.invoke(updater, composer, changed)
        else (materializer as Function3<Any?, Any?, Any?, Any?>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Four ends in order: endNode for true, endReplaceableGroup for false. */
    @JvmStatic
    fun w(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    @JvmStatic
    fun n(value: Int, prefix: String): String = prefix + value
}

// R8-outlined node boilerplate of inlined Compose layouts (Box/Column/Row/Layout bodies), worked out
// from its call sites: t writes the node's composite key hash, u runs the modifier materializer and
// opens the content's replaceable group, w closes the groups/nodes left open (one end per flag,
// true = node); n joins a prefix and a number.
package p

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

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
        // A ComposableLambda implements every FunctionN, so no arity-checked function cast here
        uncheckedCast<Function3<Any?, Any?, Any?, Any?>>(materializer).invoke(updater, composer, changed)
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

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(f: Any): T = f as T

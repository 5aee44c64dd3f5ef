// R8-outlined node boilerplate of inlined Compose layouts under the name the provider card calls:
// the same outlines as p.D_2 (t, u, w), handed on to it.
package outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import p.D_2

object ComposerOutlines {
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setCompositeKeyHash: Function2<*, *, *>) =
        D_2.t(hash, composer, value, setCompositeKeyHash)

    fun invokeContentAndStartGroup(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<Any>, composer: Composer, key: Int) =
        D_2.u(changed, materializer, updater, composer, key)

    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        D_2.w(composer, first, second, third, fourth)
}

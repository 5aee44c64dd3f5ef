// R8 name of Compose UI's InfiniteAnimationPolicy (served); b is its coroutine-context key.
package B0

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.CoroutineContext

object F0_2 {
    val b: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}

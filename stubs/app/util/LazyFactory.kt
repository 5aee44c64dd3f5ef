// Stand-in for the R8-renamed kotlin.lazy(initializer) used by the ad SDK's component graph.
package app.util

object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): Lazy<Any> = lazy { initializer() as Any }
}

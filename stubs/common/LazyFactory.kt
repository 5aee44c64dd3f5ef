// Stand-in for the R8-renamed kotlin.lazy(initializer) used by the Chartboost ad classes.
package common

object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any): Lazy<Any> = lazy(initializer)
}

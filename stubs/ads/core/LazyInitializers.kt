// Stand-in for the Chartboost SDK's lazy initializer of the executor component.
package ads.core

object LazyInitializers {
    @JvmField
    val clockFactory: () -> Any = { ExecutorHolder() }
}

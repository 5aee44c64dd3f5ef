// Stand-in for the Chartboost SDK's tracking component.
package ads.core

class CompositeComponent(
    val androidComponent: AndroidComponent,
    val executorComponent: ExecutorHolder,
    val applicationComponent: ApplicationComponent,
    val cacheComponent: ComponentService
)

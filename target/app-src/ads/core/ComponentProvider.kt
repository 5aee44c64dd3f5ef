package ads.core

class ComponentProvider(
    androidComponent: AndroidComponent,
    applicationComponent: ApplicationComponent
) {
    /**
     * Lazy initializers receive the constructor parameters, not these properties, and each value
     * is built on first access.
     */
    @JvmField
    val androidComponent: Lazy<AdComponent> = lazy {
        AdComponent(androidComponent, this)
    }

    @JvmField
    val applicationHolder: Lazy<ApplicationHolder> = lazy {
        ApplicationHolder(this, applicationComponent)
    }

    @JvmField
    val lazyFactory: Lazy<ComponentFactory> = lazy {
        ComponentFactory(androidComponent)
    }
}

/*
 * Acts as a () -> Any factory that builds one component chosen by caseIndex each time it is
 * invoked. Case 0 requires the module's application to be set. Cases 1, 5 and the default force
 * the module's clock, networkClient or cacheStore lazies and cast their values, so those values
 * must be ExecutorHolder, ComponentHolder or ComponentService.
 */
package ads.core

import ads.errors.SdkNotInitializedException

class ServiceFactory(
    private val module: BaseSdkContext,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any caseIndex outside 0 to 5, including negatives, reaches the else branch. That branch
        // also forces the networkClient holder's component and casts it to PrivacyApi.
        return when (caseIndex) {
            0 -> {
                if (module.application == null) {
                    // The error is raised here so the caller learns the SDK is not initialized
                    throw SdkNotInitializedException("Chartboost SDK is not initialized, call Chartboost.initWithAppId first")
                }
                // This runs only when application is set, since a null application throws above.
                AndroidComponent(module.unsafeApplication)
            }
            // This case resolves the clock and networkClient lazies the first time it runs.
            1 -> ApplicationComponent(
                module.getPrimaryStore(),
                module.clock.value as ExecutorHolder,
                module.networkClient.value as ComponentHolder
            )
            2 -> ComponentService(
                module.getPrimaryStore(),
                module.getSecondaryStore()
            )
            3 -> ComponentHolder(module.getPrimaryStore())
            4 -> ComponentProvider(
                module.getPrimaryStore(),
                module.getSecondaryStore()
            )
            // This case forces the cacheStore lazy, which may itself be built by this factory's
            // case 2.
            5 -> CompositeComponent(
                module.getPrimaryStore(),
                module.clock.value as ExecutorHolder,
                module.getSecondaryStore(),
                module.cacheStore.value as ComponentService
            )
            else -> LazyComponents(
                module.getPrimaryStore(),
                module.getSecondaryStore(),
                module.clock.value as ExecutorHolder,
                (module.networkClient.value as ComponentHolder).componentLazy.value as PrivacyApi
            )
        }
    }
}

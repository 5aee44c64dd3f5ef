// Stand-in for androidx.core's MenuHostHelper under its renamed name: the registered providers, the
// action run when they change, and removal of a provider with its lifecycle observer.
package app.compat

import java.util.concurrent.CopyOnWriteArrayList

class ProviderRegistry(val onProvidersChanged: Runnable) {
    val providers = CopyOnWriteArrayList<RegisteredProvider>()
    val observers = HashMap<RegisteredProvider, LifecycleStateObserver>()

    fun removeProvider(provider: RegisteredProvider) {
        providers.remove(provider)
        observers.remove(provider)
        onProvidersChanged.run()
    }
}

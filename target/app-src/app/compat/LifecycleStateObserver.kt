package app.compat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Adds the provider on the state's up event and removes it on the matching down event, running
 * onProvidersChanged after each. ON_DESTROY drops it from the registry. States without an up event
 * only react to down events.
 */
class LifecycleStateObserver(
    val registry: ProviderRegistry,
    val state: Lifecycle.State,
    val provider: RegisteredProvider
) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    val targetEvent = when (state) {
      Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
      Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
      Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
      else -> null
    }
    val callbackQueue = registry.onProvidersChanged
    val listeners = registry.providers
    val callback = provider
    if (event == targetEvent) {
      listeners.add(callback)
      callbackQueue.run()
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      registry.removeProvider(callback)
    } else if (event == Lifecycle.Event.downFrom(state)) {
      listeners.remove(callback)
      callbackQueue.run()
    }
  }
}

package ads.core

class ComponentHolder(androidComponent: AndroidComponent) {
	/**
	 * Built on first access only; ServiceFactory reads this value as a PrivacyApi.
	 */
	val componentLazy: Lazy<Any> = 
		lazy(LazyComponentFactory(androidComponent, 9))
}

// Stand-in for the Chartboost SDK registry: its owner context and initializer.
package ads.core

class SdkRegistry(val owner: Any?, val initializer: SdkInitializer = SdkInitializer())

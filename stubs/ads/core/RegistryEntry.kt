// Stand-in for the Chartboost SDK's registry entry: one kind of service bound to its registry.
package ads.core

class RegistryEntry(val registry: ServiceRegistry, val kind: Int)

// R8 name of the Compose runtime's SkippableUpdater (served), the receiver of a node's modifier
// materializer.
package T

typealias u0_2 = androidx.compose.runtime.SkippableUpdater<Any>

// R8 name of Compose foundation's LazyLayoutPinnedItemList (served).
package G

typealias x_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList

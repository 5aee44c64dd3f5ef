// R8 name of the Compose runtime's mutation policies: f is structuralEqualityPolicy().
package T

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object Q_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

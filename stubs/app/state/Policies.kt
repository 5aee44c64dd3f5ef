// Stand-in for Compose snapshot mutation policies under a renamed name, handing on to the served one.
package app.state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object Policies {
    @JvmField
    val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

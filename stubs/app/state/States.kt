// Stand-in for Compose's Android mutableStateOf under a renamed name: the Android state class over the served runtime.
package app.state

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object States {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): ParcelableSnapshotMutableState<Any?> =
        ParcelableSnapshotMutableState(value, policy)
}

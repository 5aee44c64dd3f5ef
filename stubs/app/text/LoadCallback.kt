// Stand-in for emoji2-compose's init callback: sets the state true once emoji loading has finished.
package app.text

import androidx.compose.runtime.ParcelableSnapshotMutableState

class LoadCallback(private val state: ParcelableSnapshotMutableState<Any?>, private val owner: Any?) {
    fun onInitialized() {
        state.value = true
    }

    fun onFailed() {
        state.value = false
    }
}

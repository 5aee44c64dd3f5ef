package app.spin

import androidx.compose.runtime.MutableState

/** Writes a toggle's flag (the assign helper ToggleFlagsAction calls for its first flag). */
fun MutableState<Boolean>.assignToggle(value: Boolean) {
    this.value = value
}

/** Writes a checked flag (the assign helper ToggleFlagsAction calls for its second flag). */
fun MutableState<Boolean>.assignChecked(value: Boolean) {
    this.value = value
}

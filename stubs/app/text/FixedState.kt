// Stand-in for emoji2-compose's fixed state (a Compose State that never changes).
package app.text

import androidx.compose.runtime.State

class FixedState(override val value: Boolean) : State<Boolean>

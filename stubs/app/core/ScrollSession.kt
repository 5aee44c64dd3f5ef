// Stand-in for Compose's ScrollScope under a renamed name: the served interface itself.
package app.core

import androidx.compose.foundation.gestures.ScrollScope

interface ScrollSession : ScrollScope

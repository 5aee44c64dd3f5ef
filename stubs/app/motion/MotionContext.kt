// Stand-in for Compose's MotionDurationScale under a renamed name: the served interface itself.
package app.motion

import androidx.compose.ui.MotionDurationScale

interface MotionContext : MotionDurationScale

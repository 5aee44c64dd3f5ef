// Stand-in for Compose's DefaultScrollMotionDurationScale: flings run at the normal speed.
package app.core

import app.motion.MotionContext

class DefaultScrollContext : MotionContext {
    override val scaleFactor: Float
        get() = 1f
}

// Stand-in for Compose snapping's AnimationResult: the offset left and the animation state reached.
package app.snap

import app.anim.AnimState

class SnapResult(val remainingOffset: Float, val state: AnimState)

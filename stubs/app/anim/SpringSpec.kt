// Stand-in for Compose's SpringSpec<Float> under a renamed name: holds the served spec.
package app.anim

class SpringSpec(override val spec: androidx.compose.animation.core.SpringSpec<Float>) : AnimSpec

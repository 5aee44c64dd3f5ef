// Stand-in for ExoPlayer's skip-silence-changed listener event: the new flag (kind 1).
package app.tasks

class FlagEvent(val enabled: Boolean, val kind: Int)

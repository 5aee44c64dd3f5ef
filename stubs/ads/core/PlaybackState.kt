// Stand-in for the Open Measurement SDK's player states.
package ads.core

enum class PlaybackState { MINIMIZED, COLLAPSED, NORMAL, EXPANDED, FULLSCREEN }

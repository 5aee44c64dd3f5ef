// Stand-in for the Huawei PPS media player state enum; ordinals 5-8 are the active states (MediaStateMachine.isActive).
package app.media;

public enum PlayerState {
    ERROR, IDLE, INITIALIZED, PREPARING, PREPARED, PLAYING, PAUSED, PLAYBACK_COMPLETED, END
}

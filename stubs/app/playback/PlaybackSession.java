// Stand-in for the SDK playback flow held in a StepContinuation frame (no members are called).
package app.playback;

public class PlaybackSession {
}

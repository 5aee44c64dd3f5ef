// Stand-in for the SDK stop-state held in a StepContinuation frame (no members are called).
package app.playback;

public class StopReason {
}

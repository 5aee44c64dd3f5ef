// Stand-in for the R8-renamed API descriptor that a Play services client is built for (no members called).
package playback;

public class PlaybackState {
}

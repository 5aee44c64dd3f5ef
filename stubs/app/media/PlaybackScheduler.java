// Stand-in for the Huawei PPS playback scheduler: a queue of agents played one after another.
package app.media;

import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import java.util.ArrayDeque;

public class PlaybackScheduler {
    public final byte[] lock = new byte[0];
    public final ArrayDeque<MediaPlayerAgent> queue = new ArrayDeque<>();
    public MediaPlayerAgent currentPlayer;

    /** Plays the next queued agent, if any. */
    public static void playNext(PlaybackScheduler scheduler) {
        MediaPlayerAgent next;
        synchronized (scheduler.lock) {
            next = scheduler.queue.poll();
            scheduler.currentPlayer = next;
        }
        if (next != null) {
            MediaPlayerAgent.s(() -> MediaPlayerAgent.z(next));
        }
    }
}

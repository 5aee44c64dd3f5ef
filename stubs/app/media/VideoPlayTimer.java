// Stand-in for the Huawei PPS video play-time processor: adds up play time between starts and pauses.
package app.media;

public class VideoPlayTimer {
    public String token = "playtime-" + System.identityHashCode(this);
    public long playTime;
    public long startedAt = -1;
    public int lastReportedPosition;

    public void onPlayStart() {
        startedAt = System.currentTimeMillis();
    }

    public void onPlayPause(int position) {
        if (startedAt >= 0) {
            playTime += System.currentTimeMillis() - startedAt;
            startedAt = -1;
        }
    }

    public void notifyPlayTime(int position) {
        onPlayPause(position);
        lastReportedPosition = position;
    }
}

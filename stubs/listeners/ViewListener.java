// Stand-in for the HMS Ads segment media listener under its renamed package: the segment playback events of a placement ad.
package listeners;

public interface ViewListener {
    void onSegmentProgress(int progress, int playTime, String contentId, String extra);

    void onSegmentMediaPause(int position, String contentId, String extra);

    void onSegmentMediaError(String contentId, int code, String extra, int arg1, int arg2);

    void onSegmentMediaStart(int position, String contentId, String extra);

    void onSegmentMediaCompletion(int position, String contentId, String extra);

    void onSegmentMediaStop(int position, String contentId, String extra);
}

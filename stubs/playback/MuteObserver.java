// Stand-in for the Huawei PPS mute listener.
package playback;

public interface MuteObserver {
    void onMute();

    void onUnmute();
}

// Stand-in for the Huawei PPS buffering start/end listener.
package playback;

public interface BufferingListener {
    void onBufferingStart();

    void onBufferingEnd();
}

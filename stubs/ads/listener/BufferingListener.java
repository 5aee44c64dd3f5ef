// Stand-in for the Huawei PPS buffering-percent listener.
package ads.listener;

public interface BufferingListener {
    void onBufferingUpdate(int percent);
}

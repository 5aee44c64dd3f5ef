// Stand-in for the Huawei PPS duration listener.
package ads.ui;

public interface DurationListener {
    void onDurationReady(int duration);

    void onDurationChanged(int duration);
}

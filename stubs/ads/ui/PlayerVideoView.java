// Stand-in for the Huawei PPS video view inside a PPSVideoView: volume and current state.
package ads.ui;

import android.content.Context;
import android.view.View;

public class PlayerVideoView extends View {
    public float soundVolume = 1f;
    public final VideoState state = new VideoState();

    public PlayerVideoView(Context context) {
        super(context);
    }

    public void setSoundVolume(float volume) {
        soundVolume = volume;
    }

    public VideoState getCurrentState() {
        return state;
    }
}

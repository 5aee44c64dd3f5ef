// Stand-in for Media3's AudioCapabilities under a renamed name: whether an HDMI audio plug reports encodings.
package capabilities;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class Capabilities {
    public final int[] encodings;
    public final int maxChannelCount;

    public Capabilities(int[] encodings, int maxChannelCount) {
        this.encodings = encodings;
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * Ignores config and route, which Media3 uses on newer API levels for direct-playback checks;
     * only the HDMI plug intent counts here.
     */
    public static Capabilities fromIntent(Context context, Intent intent, Object config, Object route) {
        if (intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
            int channels = intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8);
            return new Capabilities(encodings == null ? new int[] {2} : encodings, channels);
        }
        return new Capabilities(new int[] {2}, 8);
    }
}

// Stand-in for the Huawei PPS API 26+ audio-focus helper.
package audio;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {
    public static int abandonRequest(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.abandonAudioFocusRequest(request);
    }
}

// Stand-in for the HMS Ads audio-focus compat helper under its renamed package, handing on to AudioManager.
package compat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusCompat {
    public static int abandonAudioFocusRequest(AudioManager manager, AudioFocusRequest request) {
        return manager.abandonAudioFocusRequest(request);
    }
}

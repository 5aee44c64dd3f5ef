// Stand-in for Play services' R8-renamed GoogleApi client base: keeps the application context and what it was built with.
package client;

import android.content.Context;
import playback.PlaybackState;

public class BaseClient {
    public final Context context;
    public final PlaybackState api;
    public final ClientOptions options;
    public final ClientCallbacks callbacks;

    public BaseClient(Context context, PlaybackState api, ClientOptions options, ClientCallbacks callbacks) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.callbacks = callbacks;
    }
}

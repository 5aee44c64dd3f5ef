// Stand-in for WorkManager's NetworkStateTracker under a renamed name: reads and keeps the connectivity state.
package tracking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateTracker {
    public static final int initState = 0;
    public final Context context;
    public Object state;

    public NetworkStateTracker(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public Object readState() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // This stub gives only a connected Boolean; WorkManager returns a NetworkState that also
        // carries validated, metered and roaming flags.
        return info != null && info.isConnected();
    }

    public void setState(Object state) {
        this.state = state;
    }
}

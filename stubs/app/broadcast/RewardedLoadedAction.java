// Stand-in for Firebase Messaging's SyncTask under an R8 name: ready once the device has a network connection.
package app.broadcast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public final class RewardedLoadedAction {
    public final FirebaseMessaging messaging;

    public RewardedLoadedAction(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @SuppressWarnings("deprecation")
    public boolean isReady() {
        ConnectivityManager manager = (ConnectivityManager) messaging.b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

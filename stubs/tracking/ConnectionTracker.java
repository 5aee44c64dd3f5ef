// Stand-in for GMS GoogleApiManager's connection tracker: manager, api key, client, accessor, scopes, failure.
package tracking;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionTracker {
    public Object manager;
    public Object apiKey;
    public Object client;
    public Object accountAccessor;
    public Object scopes;
    public boolean connected;
    public ConnectionResult failure;

    public void fail(ConnectionResult result) {
        failure = result;
    }
}

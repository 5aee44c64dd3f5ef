// Stand-in for GMS GoogleApiManager.zaa (a client's connection callbacks): keeps the failure.
package apiclient;

import com.google.android.gms.common.ConnectionResult;

public class ApiCallbackHolder {
    public ConnectionResult failure;

    public void onConnectionFailed(ConnectionResult result, Exception exception) {
        failure = result;
    }
}

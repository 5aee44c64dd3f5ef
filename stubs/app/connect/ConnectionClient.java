// Stand-in for a GMS API client's connection callbacks target.
package app.connect;

public class ConnectionClient {
    public boolean connected;
    public int suspendCause = -1;

    public void onConnected() {
        connected = true;
    }

    public void onSuspended(int cause) {
        connected = false;
        suspendCause = cause;
    }
}

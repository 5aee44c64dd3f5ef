// Stand-in for a GMS MessengerIpcClient connection: pending requests, state, messenger, owner.
package rpc;

import android.util.SparseArray;

public class BoundServiceClient {
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public final ClientOwner owner = new ClientOwner();
    public Object messenger;
    public int state;
    public String failure;
    public int finished;

    public void fail(int code, String message) {
        state = 4;
        failure = message;
    }

    public void onRequestFinished() {
        finished++;
    }
}

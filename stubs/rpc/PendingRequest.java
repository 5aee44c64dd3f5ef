// Stand-in for a GMS MessengerIpcClient request: its id and failure.
package rpc;

import app.broadcast.ApiException;

public class PendingRequest {
    public int requestId;
    public ApiException failure;

    public void fail(ApiException exception) {
        failure = exception;
    }
}

// Stand-in for the GMS connection timeout task: fails a connection still connecting.
package rpc;

public class ConnectTimeoutTask implements Runnable {
    public final BoundServiceClient client;
    public final int kind;

    public ConnectTimeoutTask(BoundServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client) {
            if (client.state == 1) {
                client.fail(1, "Timed out while binding");
            }
        }
    }
}

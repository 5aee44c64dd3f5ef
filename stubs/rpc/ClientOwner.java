// Stand-in for the GMS MessengerIpcClient owning a connection: its scheduler.
package rpc;

import java.util.concurrent.Executors;

public class ClientOwner {
    public Object scheduler = Executors.newSingleThreadScheduledExecutor();
}

// Stand-in for GMS SignInCoordinator: its tracker, scopes and sign-in client.
package apiclient;

import java.util.Set;

import client.GmsClient;
import tracking.ConnectionTracker;

public class ConnectionHolder {
    public ConnectionTracker connectionTracker = new ConnectionTracker();
    public Set scopes;
    public GmsClient signInClient = new GmsClient();
}

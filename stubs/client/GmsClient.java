// Stand-in for the GMS BaseGmsClient: sign-in need, scopes, remote service, disconnect.
package client;

import com.google.android.gms.common.internal.i_2;

import java.util.Collections;
import java.util.Set;

public class GmsClient {
    public boolean signInRequired;
    public boolean connected = true;
    public i_2 accountAccessor;
    public Set scopes = Collections.emptySet();

    public boolean requiresSignIn() {
        return signInRequired;
    }

    public Set getScopes() {
        return scopes;
    }

    /**
     * Only records the accessor and scopes, whereas the real client sends a service request to the
     * remote service.
     */
    public void getRemoteService(i_2 accessor, Set scopes) {
        this.accountAccessor = accessor;
        this.scopes = scopes;
    }

    public void disconnect(String reason) {
        connected = false;
    }

    public void disconnect() {
        connected = false;
    }
}

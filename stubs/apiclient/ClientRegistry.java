// Stand-in for GMS GoogleApiManager's client map.
package apiclient;

import java.util.concurrent.ConcurrentHashMap;

public class ClientRegistry {
    public final ConcurrentHashMap<ClientKey, ApiCallbackHolder> clients = new ConcurrentHashMap<>();
}

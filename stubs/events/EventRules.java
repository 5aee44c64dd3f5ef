// Stand-in for Firebase analytics' R8-renamed event filter lists (origins, event names, parameters
// that may not be logged through the connector). The lists are empty here.
package events;

import collect.ExecutorComponent;
import java.util.Collections;
import java.util.Set;

public final class EventRules {
    public static final Set<String> blockedOrigins = Collections.emptySet();
    public static final Set<String> blockedEvents = Collections.emptySet();
    public static final ExecutorComponent blockedParams = new ExecutorComponent();

    private EventRules() {}
}

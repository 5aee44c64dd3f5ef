// Stand-in for the GMS measurement session store: per-session values, cleared on reset.
package app.measure;

import java.util.HashMap;

public final class SessionStore extends HashMap<String, Object> {
    public void reset() {
        clear();
    }
}

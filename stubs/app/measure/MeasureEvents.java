// Stand-in for the GMS measurement event logger: keeps the user properties and events it is given.
package app.measure;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MeasureEvents {
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<String> events = new ArrayList<>();

    public void setUserProperty(long time, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void logEvent(String origin, String name, long time, Bundle params) {
        events.add(name);
    }
}

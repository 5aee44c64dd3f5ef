// Stand-in for the GMS measurement config: flags turned on by name.
package app.measure;

import java.util.HashSet;
import java.util.Set;

public final class MeasureConfig {
    public final Set<String> enabledFlags = new HashSet<>();

    public boolean isFlagEnabled(String appId, String flag) {
        return enabledFlags.contains(flag);
    }
}

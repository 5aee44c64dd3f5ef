package app.spin;

import java.util.LinkedHashSet;

/**
 * Process-wide, insertion-ordered and unsynchronized; shared by every caller.
 */
public abstract class SharedSetHolder {
    public static final LinkedHashSet entries = new LinkedHashSet();
}

// Stand-in for Tink's R8-named TinkFipsUtil internals (Tink is not in the build): a is its logger,
// b whether FIPS-only mode is on (off here).
package c5;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class a_2 {
    private a_2() {}

    public static final Logger a = Logger.getLogger("TinkFipsUtil");
    public static final AtomicBoolean b = new AtomicBoolean(false);
}

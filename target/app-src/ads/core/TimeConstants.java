package ads.core;

import java.util.concurrent.TimeUnit;

public interface TimeConstants {
    /**
     * 7 days equal 604800 seconds.
     */
    int WEEK_SECONDS = (int) TimeUnit.DAYS.toSeconds(7L);
    boolean begin = initialize();

    // Evaluated once while the interface is initialized
    static boolean initialize() {
        // The 15000 ms result is discarded, and begin is always true.
        TimeUnit.SECONDS.toMillis(15L);
        return true;
    }
}

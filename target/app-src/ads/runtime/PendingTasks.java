package ads.runtime;

import java.util.ArrayList;

public abstract class PendingTasks {

    /**
     * A plain ArrayList is not synchronized; callers on different threads must lock it themselves.
     */
    public static final ArrayList pending = new ArrayList();
}

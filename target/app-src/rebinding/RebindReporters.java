package rebinding;

import com.yandex.div.core.view2.reuse.ComplexRebindReporter;
import com.yandex.div.core.view2.reuse.RebindTask;

/**
 * Every method body is empty, so these calls have no effect and the exception passed in is
 * dropped.
 */
public abstract class RebindReporters {
    public static void reportAttach(ComplexRebindReporter $this) {
    }

    public static void reportBindEnd(ComplexRebindReporter $this) {
    }

    public static void reportBindStart(ComplexRebindReporter $this) {
    }

    public static void reportDetach(ComplexRebindReporter $this) {
    }

    public static void reportReuseStart(ComplexRebindReporter $this) {
    }

    public static void reportUnsupportedElement(ComplexRebindReporter $this, RebindTask.UnsupportedElementException exception) {
    }
}

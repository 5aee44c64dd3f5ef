// Stand-in for the R8-renamed immutable string list (Guava ImmutableList) that EventRules holds.
package collect;

import java.util.Arrays;
import java.util.List;

public final class ExecutorComponent {
    private final List<Object> items;

    public ExecutorComponent(Object... items) {
        this.items = Arrays.asList(items);
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}

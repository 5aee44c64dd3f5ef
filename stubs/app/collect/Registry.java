// Stand-in for an SDK registry created empty.
package app.collect;

import java.util.HashMap;

public final class Registry extends HashMap<Object, Object> {
}

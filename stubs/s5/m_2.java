// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package s5;

import java.util.HashSet;
import java.util.Set;

/** A lazy set: a the providers queued until b, the values, exists. */
public class m_2<T> {
    public Set<D5.a_2<T>> a = new HashSet<>();
    public volatile Set<T> b;
}

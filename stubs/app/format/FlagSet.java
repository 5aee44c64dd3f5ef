// Stand-in for Media3 FlagSet.Builder under a renamed name: a set of int flags.
package app.format;

import java.util.TreeSet;

public final class FlagSet {
    public final TreeSet<Integer> flags = new TreeSet<>();

    public FlagSet(int unused) {
    }

    public void add(int flag) {
        flags.add(flag);
    }
}

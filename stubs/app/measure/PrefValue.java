// Stand-in for a GMS measurement stored preference: a value with get and set.
package app.measure;

public final class PrefValue<T> {
    T value;

    public PrefValue(T initial) {
        this.value = initial;
    }

    public synchronized T get() {
        return value;
    }

    public synchronized void set(T value) {
        this.value = value;
    }
}

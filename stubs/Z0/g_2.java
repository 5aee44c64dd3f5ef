// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package Z0;

/** A settable result: i(value) sets it, j(error) fails it. */
public class g_2<T> {
    public T value;
    public Exception error;

    public boolean i(T value) {
        this.value = value;
        return true;
    }

    public boolean j(Exception error) {
        this.error = error;
        return true;
    }
}

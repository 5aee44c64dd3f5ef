// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package D5;

/** A provider of a value. */
public interface a_2<T> {
    T get();
}

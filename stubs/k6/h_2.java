// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package k6;

/** Holds the deferred result (c) of a submitted callable. */
public class h_2 {
    public Object c;
}

// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package s5;

/** A deferred provider: b is the d marker until provided; a the pending handlers. */
public class n_2<T> {
    public static final Object d = new Object();
    public m1.g_2<T> a;
    public volatile Object b = d;
}

// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package m1;

/** Pending handler of a deferred provision: a receives the provider once it is set. */
public interface g_2<T> {
    void a(D5.a_2<T> provider);
}

// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package m1;

/** Pending handlers of a deferred provision. */
public class g_2<T> {
}

// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package I1;

/** A queued work item. */
public class W_2 {
}

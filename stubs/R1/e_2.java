// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package R1;

/** An event. */
public class e_2 {
}

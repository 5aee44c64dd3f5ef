// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package j;

/** A serial runner: a() starts the next queued command. */
public class k {
    public void a() {}
}

// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package R1;

/** A task over one work item. */
public class w_2 implements Runnable {
    public final I1.W_2 a;

    public w_2(I1.W_2 a) {
        this.a = a;
    }

    public void run() {}
}

// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package N8;

/** A task over (network, event) of a kind. */
public class b_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public b_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public void run() {}
}

// Stand-in for an R8-renamed SDK internal (Firebase/Play services/AppMetrica) that app/tasks2/DispatchTask runs; only the members it calls.
package t5;

public class g_2<T> extends Z0.g_2<T> {
}

// Stand-in for the R8-named WorkManager ListenableWorker.Result.
package androidx.work;

public class q_2 {
}

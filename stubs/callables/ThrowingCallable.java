// Stand-in for the R8-renamed Play services callable that CallableTask runs (call may throw).
package callables;

public interface ThrowingCallable {
    Object call() throws Exception;
}

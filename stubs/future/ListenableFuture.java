// Stand-in for Guava's ListenableFuture under a renamed name.
package future;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, java.util.concurrent.Executor executor);
}

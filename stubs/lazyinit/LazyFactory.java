// Stand-in for the R8-renamed kotlin.LazyKt.lazy(initializer) called from Java: a synchronized lazy value.
package lazyinit;

import kotlin.jvm.functions.Function0;
import lazyvalue.Lazy;

public final class LazyFactory {
    private LazyFactory() {}

    public static Lazy lazy(Function0<?> initializer) {
        final kotlin.Lazy<?> inner = kotlin.LazyKt.lazy(initializer);
        return inner::getValue;
    }
}

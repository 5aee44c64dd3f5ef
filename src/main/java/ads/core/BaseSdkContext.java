/*
 * Holds the application, its id and name, and eight Lazy service slots. Seven slots wrap a
 * ServiceFactory built from this context and an index from 0 to 6. The clock slot instead uses a
 * shared factory from LazyInitializers.
 */
package ads.core;

import android.app.Application;
import lazyinit.LazyFactory;
import lazyvalue.Lazy;

/** Holds the application and its lazily created services. */
public abstract class BaseSdkContext {
    public final Lazy primaryStore = LazyFactory.lazy(new ServiceFactory(this, 0));
    public final Lazy secondaryStore = LazyFactory.lazy(new ServiceFactory(this, 1));
    public final Lazy networkClient = LazyFactory.lazy(new ServiceFactory(this, 3));
    public final Lazy clock = LazyFactory.lazy(LazyInitializers.clockFactory);
    public final Lazy cacheStore = LazyFactory.lazy(new ServiceFactory(this, 2));
    public final Lazy sessionStore = LazyFactory.lazy(new ServiceFactory(this, 6));
    public final Lazy eventQueue = LazyFactory.lazy(new ServiceFactory(this, 5));
    public final Lazy configStore = LazyFactory.lazy(new ServiceFactory(this, 4));
    public String appId;
    public String appName;
    public Application application;

    /**
     * The cast assumes that factory index 0 yields a PlayerResources; any other type throws
     * ClassCastException here.
     */
    public final PlayerResources getPrimaryStore() {
        return (PlayerResources) primaryStore .getValue();
    }

    public final ApplicationComponent getSecondaryStore() {
        return (ApplicationComponent) secondaryStore .getValue();
    }

    public final boolean hasApplication() {
        return application != null;
    }

    /**
     * May return null; callers check hasApplication first.
     */
    public final Application getUnsafeApplication() { return application; }
}

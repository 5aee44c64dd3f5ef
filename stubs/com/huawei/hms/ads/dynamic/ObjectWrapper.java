// Stand-in for Huawei HMS ObjectWrapper: an object carried across as a local binder, and unwrapping it.
package com.huawei.hms.ads.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper extends Binder implements IObjectWrapper {
    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapped object, or null when the wrapper is not a local one. */
    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).object : null;
    }
}

// Stand-in for Huawei HMS IObjectWrapper: a binder-wrapped object, unwrapped with Stub.asInterface.
package com.huawei.hms.ads.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub.asInterface gives null for null, the attached local object, or a binder-only wrapper.
 */
public interface IObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.huawei.hms.ads.dynamic.IObjectWrapper";

    abstract class Stub {
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return () -> binder;
        }
    }
}

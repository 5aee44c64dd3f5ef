/*
 * Client calls for the IRemoteViewDelegate binder interface, each under its own transaction code:
 * getView uses 1, sendBundle 2, setCallback 9 and getBundle 10. Each method obtains a request
 * parcel and a reply parcel, writes the interface token before any argument, and makes a
 * synchronous transact with flags 0. It then calls readException before reading any result, so a
 * failure on the remote side surfaces here. Both parcels are recycled in finally, whether the call
 * succeeds or throws.
 */
package app.uiengine;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.ads.dynamic.IObjectWrapper;
import remote.ui.UiEngineCallbackStub;

/**
 * Client side of IRemoteViewDelegate. binder must be assigned before any call.
 */
public final class RemoteViewDelegateProxy implements RemoteViewDelegate {
    /**
     * RemoteCreatorProxy.createViewDelegate assigns this right after construction, and asBinder
     * returns it unchanged.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final void sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteViewDelegate");
            // The Bundle is always marked present, so a null bundle throws NullPointerException
            // here.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            // A false return from transact does not end the call early, because readException
            // still runs on the reply.
            if (!this.binder.transact(2, data, reply, 0)) {
                int defaultCode = RemoteViewDelegateStub.defaultCode;
            }
            reply.readException();
        } finally {
            // Recycling returns both parcels to the pool, so neither may be used after this block.
            reply.recycle();
            data.recycle();
        }
    }

    public final Bundle getBundle() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteViewDelegate");
            // The request always sends "start" and 0 as its arguments.
            data.writeString("start");
            data.writeInt(0);
            if (!this.binder.transact(10, data, reply, 0)) {
                int defaultCode = RemoteViewDelegateStub.defaultCode;
            }
            reply.readException();
            // A Bundle is read only when the leading int is non-zero. Otherwise the result is
            // null.
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final IObjectWrapper getView() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteViewDelegate");
            if (!this.binder.transact(1, data, reply, 0)) {
                int defaultCode = RemoteViewDelegateStub.defaultCode;
            }
            // After the exception header, the reply holds only a binder, which is turned into an
            // IObjectWrapper for the caller.
            reply.readException();
            return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void setCallback(UiEngineCallbackStub remote) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The stub object itself is written as the binder, so the receiving side gets a handle
            // that calls back into this process.
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteViewDelegate");
            // The callback goes across as a strong binder under transaction code 9.
            data.writeStrongBinder(remote);
            if (!this.binder.transact(9, data, reply, 0)) {
                int defaultCode = RemoteViewDelegateStub.defaultCode;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

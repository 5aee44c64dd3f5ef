/*
 * Packs each RemoteCreator call into a parcel and sends it over one held binder, with a separate
 * transaction code per method. Every method writes the interface token first, then its arguments
 * in the order the receiver reads them. It calls readException before reading any result, and
 * recycles both parcels in finally. A binder that comes back is used directly as a local object
 * when the same process owns it; otherwise it is wrapped in a proxy that keeps the binder.
 */
package app.uiengine;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads4.GlobalUtil;

import com.huawei.hms.ads.k0_2;
import com.huawei.hms.ads.dynamic.IObjectWrapper;

public final class RemoteCreatorProxy implements RemoteCreator {
    /**
     * Every method calls transact on this, so it must be set before the first call.
     */
    public IBinder binder;

    /**
     * Sends the wrapped view's binder and the content under code 7, and turns the binder that
     * comes back into a RemoteViewDelegate.
     */
    public final RemoteViewDelegate createViewDelegate(IObjectWrapper view, String content) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        RemoteViewDelegate delegate;
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteCreator");
            delegate = null;
            // A null wrapper is sent as a null binder instead of failing.
            data.writeStrongBinder(view != null ? view.asBinder() : null);
            data.writeString(content);
            // A fixed 0 follows the content string, and the receiver reads it as the next field.
            data.writeInt(0);
            if (!this.binder.transact(7, data, reply, 0)) {
                int defaultCode = RemoteCreatorStub.defaultCode;
            }
            reply.readException();
            IBinder remote = reply.readStrongBinder();
            int delegateCode = RemoteViewDelegateStub.defaultCode;
            // When the reply holds no binder, delegate stays null and null is returned.
            if (remote != null) {
                IInterface queryLocalInterface = remote.queryLocalInterface("com.huawei.hms.ads.uiengine.IRemoteViewDelegate");
                // queryLocalInterface gives back the object itself when the binder lives in this
                // process, so calls skip parceling; otherwise a new proxy wraps the binder.
                if (queryLocalInterface != null && (queryLocalInterface instanceof RemoteViewDelegate)) {
                    delegate = (RemoteViewDelegate) queryLocalInterface;
                } else {
                    RemoteViewDelegateProxy delegateProxy = new RemoteViewDelegateProxy();
                    delegate = delegateProxy;
                    delegateProxy.binder = remote;
                }
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        return delegate;
    }

    @Override
    public final IBinder asBinder() { return binder; }

    /**
     * params must not be null: the presence flag 1 and the Bundle are written unconditionally, so
     * a null params throws before transact is reached.
     */
    public final IObjectWrapper createWrappedView(Bundle params, k0_2 callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteCreator");
            data.writeInt(1);
            params.writeToParcel(data, 0);
            data.writeStrongBinder(callback);

            if (!binder.transact(3, data, reply, 0)) {
                int defaultCode = RemoteCreatorStub.defaultCode;
            }

            reply.readException();
            // The reply binder is converted to an IObjectWrapper through its Stub.
            return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void setGlobalUtil(GlobalUtil globalUtil) throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteCreator");
            if (globalUtil != null) {
                // Sends the util's own binder so the remote end can call back into it; a null util
                // is sent as a null binder.
                data.writeStrongBinder(globalUtil.asBinder());
            } else {
                data.writeStrongBinder(null);
            }

            if (!this.binder.transact(2, data, reply, 0)) {
                int defaultCode = RemoteCreatorStub.defaultCode;
            }

            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final String getRemoteName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteCreator");

            if (!this.binder.transact(1, data, reply, 0)) {
                int defaultCode = RemoteCreatorStub.defaultCode;
            }

            reply.readException();
            // The name is read only after readException, because the exception header comes first
            // in the reply.
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same layout as createWrappedView but under code 4. A null remoteCallback becomes a null
     * binder, while bundle must still be non-null.
     */
    public final IObjectWrapper createViewWithCallback(Bundle bundle, RemoteCallback remoteCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteCreator");
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            data.writeStrongBinder(remoteCallback != null ? remoteCallback.asBinder() : null);
            if (!this.binder.transact(4, data, reply, 0)) {
                int defaultCode = RemoteCreatorStub.defaultCode;
            }
            reply.readException();
            return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }

    }

    public final void loadContent(IObjectWrapper view, String content) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteCreator");
            data.writeStrongBinder(view != null ? view.asBinder() : null);
            data.writeString(content);
            if (!this.binder.transact(6, data, reply, 0)) {
                int defaultCode = RemoteCreatorStub.defaultCode;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Only the view's binder is sent, and the reply carries no value beyond the exception header.
     */
    public final void destroyView(IObjectWrapper view) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteCreator");
            data.writeStrongBinder(view != null ? view.asBinder() : null);
            if (!this.binder.transact(8, data, reply, 0)) {
                int defaultCode = RemoteCreatorStub.defaultCode;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final UiEngineUtil getUiEngineUtil() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteCreator");
            if (!this.binder.transact(9, data, reply, 0)) {
                int defaultCode = RemoteCreatorStub.defaultCode;
            }
            reply.readException();
            IBinder remote = reply.readStrongBinder();
            int utilCode = UiEngineUtilStub.defaultCode;
            // Same conversion as in createViewDelegate: the local UiEngineUtil when the binder is
            // in this process, otherwise a UiEngineUtilProxy, and null when the reply holds no
            // binder.
            if (remote != null) {
                IInterface queryLocalInterface = remote.queryLocalInterface("com.huawei.hms.ads.uiengine.IUiEngineUtil");
                if (queryLocalInterface != null && (queryLocalInterface instanceof UiEngineUtil)) {
                    return (UiEngineUtil) queryLocalInterface;
                }
                UiEngineUtilProxy uiengineUtilProxy = new UiEngineUtilProxy();
                uiengineUtilProxy.binder = remote;
                return uiengineUtilProxy;
            }
            return null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void setParam(int intParam) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IRemoteCreator");
            // The caller's int goes first, then a fixed int and a 0; the receiver reads all three
            // in this order.
            data.writeInt(intParam);
            data.writeInt(130474300);
            data.writeInt(0);
            if (!this.binder.transact(11, data, reply, 0)) {
                int defaultCode = RemoteCreatorStub.defaultCode;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

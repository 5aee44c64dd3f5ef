/*
 * Sends notifyResult calls across a binder. It packs the flag and an optional Bundle into a
 * parcel, issues transaction 1 on the held binder, and then checks the reply for a remote
 * exception.
 */
package app.uiengine;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ui.UiEngineCallbackStub;

public final class PpsUiEngineCallbackProxy implements PpsUiEngineCallback {
    /**
     * Must be set before notifyResult is called, because this class never assigns it.
     */
    public IBinder binder;

    /**
     * Returns the remote binder.
     *
     * @return the binder
     */
    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Notify result to PPS
     */
    @Override
    public final void notifyResult(Bundle result, String flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.huawei.hms.ads.uiengine.IPPSUiEngineCallback");
            data.writeString(flag);
            // The int lets the receiver tell a missing Bundle (0) from one that follows (1).
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            if (!this.binder.transact(1, data, reply, 0)) {
                int defaultCode = UiEngineCallbackStub.defaultCode;
            }

            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both pooled parcels are returned in finally, even when transact or readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }
}

package remote.ui;

import tasks.AudioFocusTask;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.appmarket.service.externalservice.activityresult.IActivityResult;
import com.huawei.hms.ads.d1_2;

import java.lang.ref.WeakReference;

import ads.runtime.MainThreadPoster;

public final class ActivityResultStub extends Binder implements IActivityResult {
    public WeakReference activityRef;

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override  // com.huawei.appmarket.service.externalservice.activityresult.IActivityResult
    public final void onActivityCancel(int arg) {
        d1_2.g("resolution", "onActivityCancel requestCode=" + arg);
        // The cancel is handed to MainThreadPoster rather than being handled on the binder thread
        // that delivered it.
        MainThreadPoster.post(new AudioFocusTask(this, arg, 9));
    }

    @Override  // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 1598968902 is IBinder.INTERFACE_TRANSACTION and is answered with the descriptor. Code 1
        // is onActivityCancel; any other code goes to Binder.
        if(code != 1598968902) {
            if(code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // The caller must have written this exact descriptor first; enforceInterface rejects a
            // mismatch.
            data.enforceInterface("com.huawei.appmarket.service.externalservice.activityresult.IActivityResult");
            this.onActivityCancel(data.readInt());
            reply.writeNoException();
            return true;
        }
        reply.writeString("com.huawei.appmarket.service.externalservice.activityresult.IActivityResult");
        return true;
    }
}

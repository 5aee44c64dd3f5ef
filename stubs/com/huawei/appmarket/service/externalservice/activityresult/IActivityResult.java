// Stand-in for AppGallery's IActivityResult binder interface (Huawei AppGallery SDK): told when the store activity is canceled.
package com.huawei.appmarket.service.externalservice.activityresult;

import android.os.IInterface;
import android.os.RemoteException;

public interface IActivityResult extends IInterface {
    void onActivityCancel(int requestCode) throws RemoteException;
}

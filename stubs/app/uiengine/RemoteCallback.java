// Stand-in for the Huawei UI-engine binder interface IRemoteCallback (sent as a binder only).
package app.uiengine;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
}

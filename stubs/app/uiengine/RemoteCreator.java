// Stand-in for the Huawei UI-engine binder interface IRemoteCreator: the one member its proxy overrides.
package app.uiengine;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCreator extends IInterface {
    UiEngineUtil getUiEngineUtil() throws RemoteException;
}

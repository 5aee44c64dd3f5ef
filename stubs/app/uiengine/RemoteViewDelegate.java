// Stand-in for the Huawei UI-engine binder interface IRemoteViewDelegate (no members are called through it).
package app.uiengine;

import android.os.IInterface;

public interface RemoteViewDelegate extends IInterface {
}

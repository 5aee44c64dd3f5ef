// Stand-in for the Huawei UI-engine binder interface IRemoteViewDelegate (no members are called through it).
package app.ralvino;

import android.os.IInterface;

public interface RemoteViewDelegate extends IInterface {
}

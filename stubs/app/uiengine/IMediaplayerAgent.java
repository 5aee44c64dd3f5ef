// Stand-in for the Huawei UI-engine binder interface IMediaplayerAgent (no members are called through it).
package app.uiengine;

import android.os.IInterface;

public interface IMediaplayerAgent extends IInterface {
}

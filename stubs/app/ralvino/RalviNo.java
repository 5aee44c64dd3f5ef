// Stand-in for the Huawei UI-engine binder interface IMediaplayerAgent (no members are called through it).
package app.ralvino;

import android.os.IInterface;

public interface RalviNo extends IInterface {
}

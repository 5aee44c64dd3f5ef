// Stand-in for the Huawei UI-engine binder interface IUiEngineUtil.
package app.ralvino;

import android.os.IInterface;

public interface UiEngineUtil extends IInterface {
}

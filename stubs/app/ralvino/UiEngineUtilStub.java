// Stand-in for the Huawei IUiEngineUtil.Stub: the binder base of the local side, with its default transaction code.
package app.ralvino;

import android.os.Binder;

public abstract class UiEngineUtilStub extends Binder implements UiEngineUtil {
    public static final int defaultCode = 0;

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }
}

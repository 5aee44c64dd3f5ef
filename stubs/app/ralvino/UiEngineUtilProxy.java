// Stand-in for the Huawei IUiEngineUtil proxy: holds the remote binder.
package app.ralvino;

import android.os.IBinder;

public final class UiEngineUtilProxy implements UiEngineUtil {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}

/*
 * Abstract binder base for RemoteViewDelegate, exposing a constant defaultCode of zero.
 */
package app.uiengine;

import android.os.Binder;

public abstract class RemoteViewDelegateStub extends Binder implements RemoteViewDelegate {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}

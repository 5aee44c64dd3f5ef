/*
 * Abstract binder base for RemoteCreator, exposing a constant defaultCode of zero.
 */
package app.uiengine;

import android.os.Binder;

public abstract class RemoteCreatorStub extends Binder implements RemoteCreator {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}

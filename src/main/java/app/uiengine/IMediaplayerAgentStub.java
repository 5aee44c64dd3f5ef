/*
 * Base for the agent's binder side, offering a static lookup that resolves a binder into either an
 * in-process implementation or a proxy forwarding calls across it.
 */
package app.uiengine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IMediaplayerAgentStub extends Binder implements IMediaplayerAgent {

    /**
     * Constant zero; the proxy reads it after a transaction returns false.
     */
    public static final int DEFAULT_FLAG = 0;

    // Returns the local implementation when available, otherwise a proxy over the binder.
    public static IMediaplayerAgent asInterface(IBinder binder) {
        // A null binder yields a null agent instead of a proxy.
        if (binder == null) {
            return null;
        }
        // This descriptor must match the token the proxy writes.
        IInterface iInterface = binder.queryLocalInterface("com.huawei.hms.ads.uiengine.IMediaplayerAgent");
        if (iInterface == null || !(iInterface instanceof IMediaplayerAgent)) {
            IMediaplayerAgentProxy proxy = new IMediaplayerAgentProxy();
            proxy.binder = binder;
            return proxy;
        }
        return (IMediaplayerAgent) iInterface;
    }
}

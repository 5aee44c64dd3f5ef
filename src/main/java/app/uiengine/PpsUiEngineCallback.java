/*
 * Declares the callback that sends a result back as a Bundle and a flag string.
 */
package app.uiengine;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PpsUiEngineCallback extends IInterface {
    /**
     * Notify result to PPS
     */
    void notifyResult(Bundle result, String flag) throws RemoteException;
}

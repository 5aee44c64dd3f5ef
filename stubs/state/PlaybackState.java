// Stand-in for an R8-merged class of several roles: a messenger over a binder, a placement kind that says which
// kinds are enabled, a view-animation state, and collected signals (values or an error).
package state;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;

import ads.AdType;

public class PlaybackState {
    public IBinder binder;
    public AdType adType;
    public final HashMap<String, String> values = new HashMap<>();
    public Object error;

    public PlaybackState(IBinder binder) throws RemoteException {
        if (!binder.pingBinder()) {
            throw new RemoteException("binder is dead");
        }
        this.binder = binder;
    }

    public PlaybackState(AdType adType) {
        this.adType = adType;
    }

    public boolean isEnabled(AdType type) {
        return adType == type;
    }
}

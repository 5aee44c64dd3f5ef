/*
 * Client-side binder proxy that turns each media player agent call into a synchronous transaction
 * on a remote binder. Each method obtains a request parcel and a reply parcel, then writes the
 * interface descriptor token and its arguments. It sends them under a fixed transaction code,
 * rethrows any exception recorded in the reply, and recycles both parcels. Bundle arguments go as
 * a presence marker of 1 followed by the bundle contents, and string arguments go as one string.
 * The codes and layouts must match what the receiving side reads.
 */
package app.uiengine;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IMediaplayerAgentProxy implements IMediaplayerAgent {

    /**
     * Set by IMediaplayerAgentStub.asInterface. Every call dereferences it, so a proxy with no binder
     * throws NullPointerException.
     */
    public IBinder binder;

    /**
     * Hands back the same binder that every method here transacts on.
     */
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Transaction code 1; after the exception header the reply must carry a long, which becomes
     * the returned position.
     */
    public final long getPosition() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            // The receiver checks this token against its own descriptor, so it must stay equal to
            // the string asInterface queries.
            parcel.writeInterfaceToken("com.huawei.hms.ads.uiengine.IMediaplayerAgent");
            // Flags of 0 make the call synchronous: transact blocks until the reply parcel has
            // been filled.
            if (!this.binder.transact(1, parcel, parcel2, 0)) {
                int i = IMediaplayerAgentStub.DEFAULT_FLAG;
            }
            // The reply starts with an exception header, so readException must run before
            // readLong; if the remote side threw, the exception is rethrown here and nothing is
            // read.
            parcel2.readException();
            return parcel2.readLong();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            parcel2.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction code 3.
     */
    public final void prepareWithBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.huawei.hms.ads.uiengine.IMediaplayerAgent");
            // The 1 marks a present bundle; because writeToParcel is then called without a check,
            // a null bundle throws NullPointerException here before anything is sent.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            if (!this.binder.transact(3, parcel, parcel2, 0)) {
                int i = IMediaplayerAgentStub.DEFAULT_FLAG;
            }
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction code 9; a null tag is written as a null string rather than rejected.
     */
    public final void setAudioTag(String audioTag) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.huawei.hms.ads.uiengine.IMediaplayerAgent");
            parcel.writeString(audioTag);
            if (!this.binder.transact(9, parcel, parcel2, 0)) {
                int i = IMediaplayerAgentStub.DEFAULT_FLAG;
            }
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction code 8, with the same one-string layout as setAudioTag, so only the code decides
     * which handler receives the tag.
     */
    public final void setAgentTag(String agentTag) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.huawei.hms.ads.uiengine.IMediaplayerAgent");
            parcel.writeString(agentTag);
            if (!this.binder.transact(8, parcel, parcel2, 0)) {
                int i = IMediaplayerAgentStub.DEFAULT_FLAG;
            }
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction code 2, using the same marker-plus-bundle layout as prepareWithBundle.
     */
    public final void setPlayerConfig(Bundle playerConfig) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.huawei.hms.ads.uiengine.IMediaplayerAgent");
            parcel.writeInt(1);
            playerConfig.writeToParcel(parcel, 0);
            if (!this.binder.transact(2, parcel, parcel2, 0)) {
                int i = IMediaplayerAgentStub.DEFAULT_FLAG;
            }
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction code 6; the URL travels as a single string.
     */
    public final void setTrackUrl(String url) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.huawei.hms.ads.uiengine.IMediaplayerAgent");
            parcel.writeString(url);
            if (!this.binder.transact(6, parcel, parcel2, 0)) {
                int i = IMediaplayerAgentStub.DEFAULT_FLAG;
            }
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction code 5, with the marker-plus-bundle layout.
     */
    public final void startPlayback(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.huawei.hms.ads.uiengine.IMediaplayerAgent");
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            if (!this.binder.transact(5, parcel, parcel2, 0)) {
                int i = IMediaplayerAgentStub.DEFAULT_FLAG;
            }
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction code 4, with the marker-plus-bundle layout.
     */
    public final void updateState(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.huawei.hms.ads.uiengine.IMediaplayerAgent");
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            if (!this.binder.transact(4, parcel, parcel2, 0)) {
                int i = IMediaplayerAgentStub.DEFAULT_FLAG;
            }
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}

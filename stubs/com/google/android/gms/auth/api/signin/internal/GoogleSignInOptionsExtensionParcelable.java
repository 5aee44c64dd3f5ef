// Stand-in for Play services' sign-in options extension parcel (not served): version, type and
// bundle read from its safe-parcel fields 1-3.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.crypto.ParcelReader;

/**
 * Unlike the real class, this stub does not implement Parcelable; only its CREATOR reads a parcel,
 * and it has no method that writes one.
 */
public class GoogleSignInOptionsExtensionParcelable {
    public final int versionCode;
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            int end = ParcelReader.readObjectHeader(in);
            int versionCode = 0;
            int type = 0;
            Bundle bundle = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 1:
                        versionCode = ParcelReader.readInt(header, in);
                        break;
                    case 2:
                        type = ParcelReader.readInt(header, in);
                        break;
                    case 3:
                        bundle = ParcelReader.readBundle(header, in);
                        break;
                    default:
                        ParcelReader.skipField(header, in);
                        break;
                }
            }
            ParcelReader.validateFullyRead(end, in);
            return new GoogleSignInOptionsExtensionParcelable(versionCode, type, bundle);
        }

        @Override
        public Object[] newArray(int size) {
            return new GoogleSignInOptionsExtensionParcelable[size];
        }
    };
}

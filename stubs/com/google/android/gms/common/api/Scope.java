// Stand-in for Play services' OAuth Scope (not served): c is the scope URI string under its R8 field
// name; CREATOR reads it from safe-parcel field 2.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import app.crypto.ParcelReader;

public final class Scope {
    public final String c;

    public Scope(String scopeUri) {
        this.c = scopeUri;
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            int end = ParcelReader.readObjectHeader(in);
            String scopeUri = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if ((char) header == 2) {
                    scopeUri = ParcelReader.readString(header, in);
                } else {
                    ParcelReader.skipField(header, in);
                }
            }
            ParcelReader.validateFullyRead(end, in);
            return new Scope(scopeUri);
        }

        @Override
        public Object[] newArray(int size) {
            return new Scope[size];
        }
    };
}

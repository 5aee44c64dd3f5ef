// Stand-in for Play services' SignInAccount (not served): b the email, c the Google account, d the
// user id, under their R8 field names; its parcel creator is the first commit's AccountParcelCreator.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;
import app.auth2.AccountParcelCreator;

public class SignInAccount {
    public static final Parcelable.Creator CREATOR = new AccountParcelCreator(2);

    public String b;
    public GoogleSignInAccount c;
    public String d;
}

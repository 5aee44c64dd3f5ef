// Stand-in for Play services' GoogleSignInAccount (not served): the signed-in account's fields as
// its parcel holds them; its parcel creator is the first commit's AccountParcelCreator kind 0.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;
import app.auth2.AccountParcelCreator;
import java.util.ArrayList;

/**
 * Unlike the real class, this stub does not implement Parcelable and has no getters; its fields
 * are public and set only by the constructor.
 */
public class GoogleSignInAccount {
    public static final Parcelable.Creator CREATOR = new AccountParcelCreator(0);

    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final ArrayList grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, ArrayList grantedScopes,
            String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }
}

// Stand-in for Play services' GoogleSignInOptions (not served): the sign-in request's fields as its
// parcel holds them; g(extensions) keys the extensions by their type. Its parcel creator is the
// first commit's AccountParcelCreator kind 1.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;
import app.auth2.AccountParcelCreator;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the real class, this stub does not implement Parcelable and has no Builder or getters;
 * its fields are public and set only by the constructor.
 */
public class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new AccountParcelCreator(1);

    public final int versionCode;
    public final ArrayList scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain,
            Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> g(ArrayList extensions) {
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (extensions != null) {
            for (Object item : extensions) {
                GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable) item;
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }
}

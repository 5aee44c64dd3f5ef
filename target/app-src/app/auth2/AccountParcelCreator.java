package app.auth2;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.crypto.ParcelReader;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.v_2;

import java.util.ArrayList;

public final class AccountParcelCreator implements Parcelable.Creator {

    public final int kind;

    public AccountParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: {
                int validateObjectHeader = ParcelReader.readObjectHeader(in);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                long field8 = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = ParcelReader.readInt(readInt, in);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(readInt, in);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(readInt, in);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(readInt, in);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(readInt, in);
                            break;
                        case 6:
                            uri = (Uri) ParcelReader.readParcelable(in, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(readInt, in);
                            break;
                        case '\b':
                            field8 = ParcelReader.readLong(readInt, in);
                            break;
                        case '\t':
                            field9 = ParcelReader.readString(readInt, in);
                            break;
                        case '\n':
                            scopes = ParcelReader.readTypedArrayList(in, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.readString(readInt, in);
                            break;
                        case '\f':
                            field12 = ParcelReader.readString(readInt, in);
                            break;
                        default:
                            ParcelReader.skipField(readInt, in);
                            break;
                    }
                }
                ParcelReader.validateFullyRead(validateObjectHeader, in);
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 1: {
                int validateObjectHeader2 = ParcelReader.readObjectHeader(in);
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                ArrayList scopes = null;
                Account account = null;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                ArrayList extensions = null;
                while (in.dataPosition() < validateObjectHeader2) {
                    int readInt2 = in.readInt();
                    switch ((char) readInt2) {
                        case 1:
                            field1 = ParcelReader.readInt(readInt2, in);
                            break;
                        case '\u0002':
                            scopes = ParcelReader.readTypedArrayList(in, readInt2, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) ParcelReader.readParcelable(in, readInt2, Account.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelReader.readBoolean(readInt2, in);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(readInt2, in);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(readInt2, in);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(readInt2, in);
                            break;
                        case '\b':
                            field8 = ParcelReader.readString(readInt2, in);
                            break;
                        case '\t':
                            extensions = ParcelReader.readTypedArrayList(in, readInt2, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            field10 = ParcelReader.readString(readInt2, in);
                            break;
                        default:
                            ParcelReader.skipField(readInt2, in);
                            break;
                    }
                }
                ParcelReader.validateFullyRead(validateObjectHeader2, in);
                return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, GoogleSignInOptions.g(extensions), field10);
            }
            default: {
                int validateObjectHeader3 = ParcelReader.readObjectHeader(in);
                String email = "";
                GoogleSignInAccount googleSignInAccount = null;
                String userId = "";
                while (in.dataPosition() < validateObjectHeader3) {
                    int readInt3 = in.readInt();
                    switch ((char) readInt3) {
                        case 4:
                            email = ParcelReader.readString(readInt3, in);
                            break;
                        case 7:
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(in, readInt3, GoogleSignInAccount.CREATOR);
                            break;
                        case '\b':
                            userId = ParcelReader.readString(readInt3, in);
                            break;
                        default:
                            ParcelReader.skipField(readInt3, in);
                            break;
                    }
                }
                ParcelReader.validateFullyRead(validateObjectHeader3, in);
                SignInAccount signInAccount = new SignInAccount();
                signInAccount.c = googleSignInAccount;
                v_2.f(email, "8.3 and 8.4 SDKs require non-null email");
                signInAccount.b = email;
                v_2.f(userId, "8.3 and 8.4 SDKs require non-null userId");
                signInAccount.d = userId;
                return signInAccount;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new GoogleSignInAccount[size];
            case 1:
                return new GoogleSignInOptions[size];
            default:
                return new SignInAccount[size];
        }
    }
}

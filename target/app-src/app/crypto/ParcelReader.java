package app.crypto;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.internal.ads.UC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.PageListLoader;

import format.MessageFormatter;

import parceling.ParcelReadException;

/**
 * The field readers take the field header as start. They get the field size from it through
 * readSize, and a size of 0 means the field is absent.
 */
public abstract class ParcelReader {

    public static painting.BitmapPainter createBitmapEntry(graphics.AndroidBitmapImage frame, int bypassSkip) {
        long presentationTimeNs = unit.PackedOffset.ORIGIN;
        Bitmap cache = frame.bitmap;
        long durationNs = packing.Sizes.pack(cache.getWidth(), cache.getHeight());
        painting.BitmapPainter entry = new painting.BitmapPainter(frame, presentationTimeNs, durationNs);
        entry.quality = bypassSkip;
        return entry;
    }

    public static emoji.FontRequestConfig createEmojiFontProvider(Context context) {
        packages.LocationConfig packageUtil = Build.VERSION.SDK_INT >= 28 ? new emoji.Api28LocationConfig() : new packages.LocationConfig();
        PackageManager pm = context.getPackageManager();
        // Throws when there is no package manager.
        checks.Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider");
        Intent query = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        List<ResolveInfo> resolveInfos = pm.queryIntentContentProviders(query, 0);

        ProviderInfo providerInfo = null;
        // The first provider in query order that belongs to a system app wins. Entries without
        // provider info are skipped.
        for (ResolveInfo resolveInfo : resolveInfos) {
            ProviderInfo cInfo = resolveInfo.providerInfo;
            if (cInfo == null) {
                continue;
            }

            ApplicationInfo aInfo = cInfo.applicationInfo;
            // Only accept providers shipped as system apps.
            if (aInfo != null && (aInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                providerInfo = cInfo;
                break;
            }
        }

        fonts.FontRequest request = null;

        if (providerInfo != null) {
            try {
                String providerAuthority = providerInfo.authority;
                String providerPackage = providerInfo.packageName;
                // All signatures of the package form a single accepted set.
                Signature[] signatures = packageUtil.getSignatures(pm, providerPackage);
                List<byte[]> byteSignatures = new ArrayList<>();
                for (Signature signature : signatures) {
                    byteSignatures.add(signature.toByteArray());
                }
                List<List<byte[]>> wrappedList = Collections.singletonList(byteSignatures);
                request = new fonts.FontRequest(providerAuthority, providerPackage, "emojicompat-emoji-font", wrappedList);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is logged, and the method then returns null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }

        // Null when no system provider was found or the package lookup failed.
        return request != null ? new emoji.FontRequestConfig(new emoji.FontRequestLoader(context, request)) : null;
    }

    public static Bundle readBundle(int start, Parcel parcel) {
        start = readSize(start, parcel);
        int from = parcel.dataPosition();
        Bundle result = null;
        if (start != 0) {
            result = parcel.readBundle();
            // The position is moved to the declared field end, so the next field is read from the
            // right offset however many bytes the inner read consumed.
            parcel.setDataPosition(from + start);
        }
        return result;
    }

    public static byte[] readByteArray(int start, Parcel parcel) {
        start = readSize(start, parcel);
        int from = parcel.dataPosition();
        byte[] result = null;
        if (start != 0) {
            result = parcel.createByteArray();
            // Same framing as readBundle: null when the size is 0, otherwise the reader ends at
            // the declared field end.
            parcel.setDataPosition(from + start);
        }
        return result;
    }

    public static Parcelable readParcelable(Parcel parcel, int start, Parcelable.Creator creator) {
        start = readSize(start, parcel);
        int from = parcel.dataPosition();
        Parcelable result = null;
        if (start != 0) {
            result = (Parcelable)creator.createFromParcel(parcel);
            parcel.setDataPosition(from + start);
        }
        return result;
    }

    public static String readString(int start, Parcel parcel) {
        start = readSize(start, parcel);
        int from = parcel.dataPosition();
        String result = null;
        if (start != 0) {
            result = parcel.readString();
            parcel.setDataPosition(from + start);
        }
        return result;
    }

    public static String[] readStringArray(int start, Parcel parcel) {
        start = readSize(start, parcel);
        int from = parcel.dataPosition();
        String[] result = null;
        if (start != 0) {
            result = parcel.createStringArray();
            parcel.setDataPosition(from + start);
        }
        return result;
    }

    public static ArrayList readStringArrayList(int start, Parcel parcel) {
        start = readSize(start, parcel);
        int from = parcel.dataPosition();
        ArrayList result = null;
        if (start != 0) {
            result = parcel.createStringArrayList();
            parcel.setDataPosition(from + start);
        }
        return result;
    }

    public static Object[] readTypedArray(Parcel parcel, int start, Parcelable.Creator creator) {
        start = readSize(start, parcel);
        int from = parcel.dataPosition();
        Object[] result = null;
        if (start != 0) {
            result = parcel.createTypedArray(creator);
            parcel.setDataPosition(from + start);
        }
        return result;
    }

    public static ArrayList readTypedArrayList(Parcel parcel, int start, Parcelable.Creator creator) {
        start = readSize(start, parcel);
        int from = parcel.dataPosition();
        ArrayList result = null;
        if (start != 0) {
            result = parcel.createTypedArrayList(creator);
            parcel.setDataPosition(from + start);
        }
        return result;
    }

    /**
     * Odd lengths are rejected, and hex digits may be upper or lower case. For example, "0aFF"
     * gives {0x0a, (byte) 0xFF}.
     */
    public static byte[] hexToBytes(String s) {
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] result = new byte[s.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(s.charAt(2 * i), 16);
            int low = Character.digit(s.charAt(2 * i + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // The sum ranges from 0 to 255, and the cast wraps values of 128 and above: "ff"
            // becomes -1.
            result[i] = (byte) (16 * high + low);
        }
        return result;
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking maps negative bytes to 128..255 so they index the table correctly. For
            // example, (byte) -1 becomes 255, which gives "ff".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v / 16];
            hexChars[j * 2 + 1] = hexArray[v % 16];
        }
        return new String(hexChars);
    }

    public static void validateFullyRead(int objectSize, Parcel parcel) {
        // objectSize is an end offset like the one readObjectHeader returns. The position must
        // land exactly on it, so stopping short fails as well.
        if (parcel.dataPosition() != objectSize) {
            throw new ParcelReadException(PageListLoader.concat(objectSize, "Overread allowed size end="), parcel);
        }
    }

    public static void validateKeyPresent(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Bundle must contain ".concat(key));
        }
    }

    public static boolean readBoolean(int start, Parcel parcel) {
        // The field must be exactly 4 bytes, and any non-zero int reads as true.
        validateFieldSize(parcel, start, 4);
        int value = parcel.readInt();
        return value != 0;
    }

    public static IBinder readStrongBinder(int start, Parcel parcel) {
        start = readSize(start, parcel);
        int from = parcel.dataPosition();
        IBinder result = null;
        if (start != 0) {
            result = parcel.readStrongBinder();
            parcel.setDataPosition(from + start);
        }
        return result;
    }

    public static int readInt(int start, Parcel parcel) {
        validateFieldSize(parcel, start, 4);
        return parcel.readInt();
    }

    public static long readLong(int start, Parcel parcel) {
        validateFieldSize(parcel, start, 8);
        return parcel.readLong();
    }

    // The size sits in the high 16 bits of the header unless they are all set,
    // in which case it follows as a separate int.
    public static int readSize(int start, Parcel parcel) {
        // For example, header 0x00080003 gives size 8, while 0xFFFF0003 takes the size from the
        // next int in the parcel.
        if ((start & 0xFFFF0000) != 0xFFFF0000) {
            // The char cast makes the size unsigned, from 0 to 0xFFFE, since 0xFFFF is the escape.
            return (char)(start >> 16);
        }
        return parcel.readInt();
    }

    public abstract Object resolve(lookup.LookupRequest request);

    public abstract boolean isSupported(lookup.LookupRequest request);

    public static void skipField(int start, Parcel parcel) {
        start = readSize(start, parcel);
        // The size is not checked against the parcel's data size before jumping.
        int next= parcel.dataPosition() + start;
        parcel.setDataPosition(next);
    }

    public static int readObjectHeader(Parcel parcel) {
        int length = parcel.readInt();
        int size = readSize(length, parcel);
        int after = parcel.dataPosition();
        // The size, including any separate size int, is consumed before the low 16 bits are
        // checked, so a bad header still moves the position.
        if ((char)length != 0x4f45) {
            throw new ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(length), parcel);
        } else {
            int end = size + after;
            // end >= after catches int overflow from a huge size, and end must also lie within the
            // parcel's data.
            if (end >= after && end <= parcel.dataSize()) {
                return end;
            } else {
                throw new ParcelReadException(MessageFormatter.formatRange(after, end, "Size read is invalid start=", " end="), parcel);
            }
        }
    }

    public static void validateExpectedSize(Parcel parcel, int actual, int size) {
        if (actual != size) {
            String expected = Integer.toHexString(actual);
            String message = UC.D(MessageFormatter.formatMismatch(size, "Expected size ", " got ", " (0x", actual), expected, ")");
            throw new ParcelReadException(message, parcel);
        }
    }

    public static void validateFieldSize(Parcel parcel, int start, int size) {
        start = readSize(start, parcel);
        // Sizes must match exactly; a larger field is rejected, not skipped.
        if (start != size) {
            String expected = Integer.toHexString(start);
            String message = UC.D(MessageFormatter.formatMismatch(size, "Expected size ", " got ", " (0x", start), expected, ")");
            throw new ParcelReadException(message, parcel);
        }
    }
}

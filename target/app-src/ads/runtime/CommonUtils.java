package ads.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.UC;
import com.huawei.hms.ads.d1_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public abstract class CommonUtils {

    /** Downscales the bitmap by 8 and blurs it; on failure returns whatever scaled bitmap was produced. */
    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        Bitmap createScaledBitmap = null;
        RenderScript renderScript = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        Allocation allocation = null;
        Allocation allocation2 = null;
        try {
            // Each side is divided by 8 and rounded, so 1000x750 becomes 125x94. A side under 4
            // pixels rounds to 0, which throws, and null is returned.
            createScaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() / 8.0f), Math.round(bitmap.getHeight() / 8.0f), false);
            renderScript = RenderScript.create(context);
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            allocation = Allocation.createFromBitmap(renderScript, createScaledBitmap);
            allocation2 = Allocation.createTyped(renderScript, allocation.getType());
            // Blurring the 1/8-size copy with radius 5 acts like a radius of about 40 pixels at
            // full size.
            scriptIntrinsicBlur.setRadius(5.0f);
            scriptIntrinsicBlur.setInput(allocation);
            scriptIntrinsicBlur.forEach(allocation2);
            // The blurred pixels go back into the scaled bitmap, which is what gets returned.
            allocation2.copyTo(createScaledBitmap);
        } catch (Throwable th) {
            d1_2.e("BlurUtil", "blur drawable exception".concat(th.getClass().getSimpleName()));
        } finally {
            // Every RenderScript object is released even on failure. The context is destroyed
            // last, after the objects created from it.
            destroyQuietly(allocation);
            destroyQuietly(allocation2);
            destroyQuietly(scriptIntrinsicBlur);
            if (renderScript != null) {
                renderScript.destroy();
            }
        }
        return createScaledBitmap;
    }

    /**
     * Returns null on any failure, out-of-memory included. The logged duration covers both
     * conversion and blur.
     */
    public static BitmapDrawable blurDrawable(Context context, Drawable drawable) {
        BitmapDrawable bitmapDrawable = null;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Bitmap bitmap = DrawableConverter.toBitmap(drawable);
            Bitmap blurredBitmap = blurBitmap(bitmap, context);
            bitmapDrawable = new BitmapDrawable(context.getResources(), blurredBitmap);
            d1_2.c("BlurUtil", "blurDrawable: duration %s", System.currentTimeMillis() - currentTimeMillis);
        } catch (OutOfMemoryError unused) {
            d1_2.e("BlurUtil", "OOM blur image");
        } catch (Throwable th) {
            UC.L("blur drawable exception ", "BlurUtil", th);
        }
        return bitmapDrawable;
    }

    /**
     * Gives two lowercase digits per byte, so {0x0A, 0xFF} becomes "0aff". Null or empty input
     * gives "".
     */
    public static String bytesToHex(byte[] bArr) {
        if (bArr != null && bArr.length != 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bArr.length; i++) {
                // Masking with 255 maps negative bytes to 0..255, so they don't print as
                // "ffffffxx".
                String hexString = Integer.toHexString(bArr[i] & 255);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Accepts null so finally blocks can release objects that were never created.
     */
    public static void destroyQuietly(BaseObj baseObj) {
        if (baseObj != null) {
            baseObj.destroy();
        }
    }

    public static boolean ensureDirectory(File file) {
        if (!file.mkdirs()) {
            // Walk up at most 10 levels looking for a regular file that blocks directory creation
            File file2 = file;
            int i = 0;
            while (true) {
                if (i < 10 && file2 != null) {
                    String path = getCanonicalPathSafe(file2);
                    // A canonical path listed in PendingTasks.pending stops the walk with nothing
                    // deleted. Paths that can't be resolved skip this check.
                    ArrayList arrayList = PendingTasks.pending;
                    if (!arrayList.isEmpty() && !TextUtils.isEmpty(path)) {
                        if (arrayList.contains(path)) {
                            break;
                        }
                    }
                    i++;
                    if (!file2.exists()) {
                        File parentFile = file2.getParentFile();
                        // Stops when the parent resolves to the same canonical path as the current
                        // file. A null parent ends the loop.
                        if (parentFile == null || !TextUtils.equals(getCanonicalPathSafe(parentFile), getCanonicalPathSafe(file2))) {
                            file2 = parentFile;
                        } else {
                            d1_2.e("FileUtil", "parent file is the same as current");
                            break;
                        }
                    } else {
                        d1_2.b("FileUtil", "current file exists");
                        // An existing directory is kept. Only a regular file is removed, because
                        // it blocks a directory at that path.
                        if (file2.isFile()) {
                            deleteSingleFile(file2);
                        }
                        break;
                    }
                } else {
                    break;
                }
            }
            // A single retry, and its result is final.
            return file.mkdirs();
        }
        return true;
    }

    /**
     * Reads two characters per byte and ignores an odd trailing character, so "1A3" gives {0x1A}.
     * A non-hex character stops decoding and returns the bytes done so far, with the rest zero.
     */
    public static byte[] hexToBytes(String str) {
        if (TextUtils.isEmpty(str)) {
            return new byte[0];
        }
        String upperCase = str.toUpperCase(Locale.ENGLISH);
        byte[] bArr = new byte[upperCase.length() / 2];
        try {
            byte[] bytes = upperCase.getBytes("UTF-8");
            for (int i = 0; i < bArr.length; i++) {
                int i2 = i * 2;
                // The high nibble is shifted left 4 and XORed with the low one, so "A5" gives
                // (10<<4)^5 = 0xA5.
                bArr[i] = (byte) (((byte) (Byte.decode("0x" + new String(new byte[]{bytes[i2]}, "UTF-8")).byteValue() << 4)) ^ Byte.decode("0x" + new String(new byte[]{bytes[i2 + 1]}, "UTF-8")).byteValue());
            }
            return bArr;
        } catch (Throwable th) {
            d1_2.i("HexUtil", "hex string 2 byte: ".concat(th.getClass().getSimpleName()));
            return bArr;
        }
    }

    /** Renames the file to a unique name before deleting it. */
    public static void deleteSingleFile(File file) {
        try {
            // The name gets the current millisecond time appended. If the rename fails, nothing is
            // deleted.
            File renamedFile = new File(file.getCanonicalPath() + System.currentTimeMillis());
            if (file.renameTo(renamedFile)) {
                renamedFile.delete();
                return;
            }
        } catch (IOException e) {
            d1_2.e("FileUtil", "deleteSingleFile IOException");
        }
    }

    /**
     * Returns null for null input or when the path can't be resolved.
     */
    public static String getCanonicalPathSafe(File file) {
        String path = null;
        if (file == null) {
            return null;
        }
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            d1_2.i("FileUtil", "get path error");
        }
        return path;
    }

    /**
     * Children are deleted before their directory. A non-directory argument is left untouched.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on I/O error. Then only the directory itself is tried.
            if (files != null && files.length > 0) {
                for (File child : files) {
                    if (child.isDirectory()) {
                        deleteRecursively(child);
                    } else {
                        deleteSingleFile(child);
                    }
                }
            }
            deleteSingleFile(file);
        }
    }
}

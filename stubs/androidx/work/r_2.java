// Stand-in for the R8-named WorkManager Logger: h() the logger, c() a debug line.
package androidx.work;

import android.util.Log;

public final class r_2 {
    static final r_2 INSTANCE = new r_2();

    public static r_2 h() {
        return INSTANCE;
    }

    public void c(String... parts) {
        Log.d("WM", String.join(" ", parts));
    }

    public void d(Exception... errors) {
        Log.w("WM", "worker failed", errors.length > 0 ? errors[0] : null);
    }

    public void i(Exception error) {
        Log.i("WM", "worker cancelled", error);
    }
}

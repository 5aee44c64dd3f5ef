// Stand-in for AndroidX ContextCompat.getColor under a renamed name.
package app.res;

import android.content.Context;

public final class Colors {
    public static int get(Context context, int id) {
        return context.getColor(id);
    }
}

// Stand-in for Play services' R8-renamed Handler base (a Handler on the given looper; the int is its callback flag, unused here).
package handler;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
    public BaseHandler(Looper looper, int flags) {
        super(looper);
    }
}

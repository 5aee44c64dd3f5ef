/*
 * Lazily created process-wide singleton that registers itself under an interface descriptor and
 * keeps an empty list and the context from the first call.
 */
package app.ads4;

import android.content.Context;

import app.uiengine.GlobalUtilStub;

import java.util.ArrayList;

public final class GlobalUtil extends GlobalUtilStub {

    public static GlobalUtil instance;
    public static final byte[] lock = new byte[0];

    public ArrayList items;
    public Context context;

    public static GlobalUtil getInstance(Context context) {
        GlobalUtil instance;
        // Creation and the read both happen under lock, so concurrent first calls build only one
        // object; later calls ignore their context argument and return the existing instance.
        synchronized (lock) {
            if (GlobalUtil.instance == null) {
                GlobalUtil globalUtil = new GlobalUtil();
                globalUtil.attachInterface(globalUtil, "com.huawei.hms.ads.uiengine.IGlobalUtil");
                globalUtil.items = new ArrayList();
                globalUtil.context = context;
                instance = globalUtil;
                GlobalUtil.instance = instance;
            } else {
                instance = GlobalUtil.instance;
            }
        }
        return instance;
    }
}

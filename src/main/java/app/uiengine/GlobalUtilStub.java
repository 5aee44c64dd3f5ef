/*
 * Receives incoming binder calls for the IGlobalUtil descriptor and maps each transaction code to
 * a GlobalUtil action. The actions are registering or removing callbacks, resolving file and
 * content paths, returning a shared object as a binder, a boolean check on the activity that hosts
 * a given view, and one query that is always answered with zero. Each case checks the interface
 * token, reads arguments in the order the sender wrote them, and writes the no-exception header
 * before any result, because the caller reads that header first. Cases 1 to 6 cast this to
 * GlobalUtil, so only a GlobalUtil instance can serve them, and cases 2 and 3 share its items
 * collection.
 */
package app.uiengine;

import tasks.FilePathTask;

import ads.core.YandexRewardedListener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import ads.ContentPathTask;
import app.ads4.GlobalUtil;
import app.teltator.AdEventReporter;
import ads.runtime.AdUtils;

import com.huawei.hms.ads.B2;
import com.huawei.hms.ads.d1_2;
import com.huawei.hms.ads.f0_2;
import com.huawei.hms.ads.dynamic.IObjectWrapper;
import com.huawei.hms.ads.dynamic.ObjectWrapper;
import com.huawei.openalliance.ad.inter.HiAd;
import remote.ui.UiEngineCallbackStub;

public abstract class GlobalUtilStub extends Binder implements IInterface {

    @Override // android.os.IInterface
    public final IBinder asBinder() { return this; }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Holds the caller's callback once UiEngineCallbackStub has converted it, in cases 1 to 3.
        PpsUiEngineCallback remote;
        // interface descriptor request
        if (code == 1598968902) {
            reply.writeString("com.huawei.hms.ads.uiengine.IGlobalUtil");
            return true;
        }
        switch (code) {
            case 1: {
                data.enforceInterface("com.huawei.hms.ads.uiengine.IGlobalUtil");
                String str = data.readString();
                remote = UiEngineCallbackStub.asInterface(data.readStrongBinder());
                GlobalUtil globalUtil = (GlobalUtil) this;
                // The path query goes to AdEventReporter with a PathResultCallback built from the
                // context, the caller's callback, the same string and 25. The reply carries
                // nothing beyond the success header, so any result has to reach the caller through
                // that callback.
                AdEventReporter.getInstance(globalUtil.context).report("queryContentPath", str, new PathResultCallback(globalUtil.context, remote, str, 25), String.class);
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.huawei.hms.ads.uiengine.IGlobalUtil");
                remote = UiEngineCallbackStub.asInterface(data.readStrongBinder());
                GlobalUtil globalUtil = (GlobalUtil) this;
                d1_2.g("GlobalUtil", "registerActivityStartCallBack");
                // A null callback is skipped, so this case adds only non-null entries to items.
                if (remote != null) {
                    globalUtil.items.add(remote);
                }
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface("com.huawei.hms.ads.uiengine.IGlobalUtil");
                remote = UiEngineCallbackStub.asInterface(data.readStrongBinder());
                GlobalUtil globalUtil = (GlobalUtil) this;
                d1_2.g("GlobalUtil", "unregisterActivityStartCallBack");
                if (remote != null) {
                    globalUtil.items.remove(remote);
                }
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface("com.huawei.hms.ads.uiengine.IGlobalUtil");
                String str = data.readString();
                GlobalUtil util = (GlobalUtil) this;
                String filePathRes = "";
                try {
                    // The lookup runs through AdUtils with the default timeout, using a
                    // FilePathTask tagged 3. Any Throwable is logged by class name only and leaves
                    // filePathRes at the empty string.
                    filePathRes = (String)AdUtils.callWithDefaultTimeout(new FilePathTask(3, util, str), null);
                    d1_2.c("GlobalUtil", "filePath = %s", filePathRes);
                } catch (Throwable th) {
                    d1_2.h("GlobalUtil", "getFilePath err: %s", th.getClass().getSimpleName());
                }
                reply.writeNoException();
                // Null and empty results are both sent as null, so the caller sees a single "no
                // path" value; for example, a task result of "" is written as null.
                reply.writeString((filePathRes != null && !filePathRes.isEmpty()) ? filePathRes : null);
                return true;
            }
            case 5: {
                String filePathRes;
                data.enforceInterface("com.huawei.hms.ads.uiengine.IGlobalUtil");
                String str = data.readString();
                // This int is read after the string and is passed to ContentPathTask, so the
                // sender must write the string first and the int second.
                int version = data.readInt();
                GlobalUtil util = (GlobalUtil) this;
                try {
                    filePathRes = (String)AdUtils.callWithDefaultTimeout(new ContentPathTask(util, str, version), null);
                    d1_2.c("GlobalUtil", "filePath = %s", filePathRes);
                } catch (Throwable th) {
                    d1_2.h("GlobalUtil", "getFilePath err: %s", th.getClass().getSimpleName());
                    // Resetting to empty on failure makes the check below send null.
                    filePathRes = "";
                }
                reply.writeNoException();
                reply.writeString((filePathRes != null && !filePathRes.isEmpty()) ? filePathRes : null);
                return true;
            }
            case 6: {
                data.enforceInterface("com.huawei.hms.ads.uiengine.IGlobalUtil");
                f0_2 adSessionManager = null;
                Context context = ((GlobalUtil) this).context;
                // Field c of the object from f0_2.j(context) is refreshed from HiAd before that
                // object is fetched again and returned.
                f0_2.j(context).c = HiAd.d(context).b();
                f0_2 instance = f0_2.j(context);
                reply.writeNoException();
                if (instance != null) {
                    adSessionManager = instance;
                }
                // A null instance is written as a null binder.
                reply.writeStrongBinder(adSessionManager);
                return true;
            }
            case 7: {
                data.enforceInterface("com.huawei.hms.ads.uiengine.IGlobalUtil");
                IObjectWrapper unwrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                boolean isFreedomWindow = false;
                try {
                    // Any Throwable from the unwrap, the cast to View or the check below is caught
                    // and leaves the answer false.
                    View view = (View)ObjectWrapper.unwrap(unwrapper);
                    Activity activity = null;
                    if (view != null) {
                        Context context = view.getContext();
                        int utilCode = AdUtils.defaultCode;
                        // walk the wrapper chain up to the hosting activity
                        for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                        }
                    }
                    // If the view is null, or no Activity is found before the chain ends, the
                    // reply stays 0 and the log message says which of the two happened.
                    if (activity != null) {
                        isFreedomWindow = B2.f(activity.getApplicationContext()).i(activity);
                    } else {
                        d1_2.e("GlobalUtil", view != null ? "activity is null.": "remote view is null.");
                    }
                } catch (Throwable th) {
                    d1_2.f("GlobalUtil", "is freedom window ex: %s", th.getClass().getSimpleName());
                }
                reply.writeNoException();
                // The boolean is sent as an int: 1 for true, 0 for false.
                reply.writeInt(isFreedomWindow ? 1 : 0);
                return true;
            }
            case 8: {
                data.enforceInterface("com.huawei.hms.ads.uiengine.IGlobalUtil");
                // the arguments are read but not used
                data.readString();
                IObjectWrapper remoteView = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Bundle paramBundle = null;
                // A non-zero flag means a Bundle follows in the parcel, the same layout the
                // proxies here use when they write 1 before a Bundle.
                if (data.readInt() != 0) {
                    paramBundle = Bundle.CREATOR.createFromParcel(data);
                }
                reply.writeNoException();
                // The reply value is 0 no matter what arguments arrive.
                reply.writeInt(0);
                return true;
            }
        }
        // Codes not listed fall through to the default Binder handling.
        return super.onTransact(code, data, reply, flags);
    }
}

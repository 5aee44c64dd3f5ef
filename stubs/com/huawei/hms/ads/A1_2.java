// Stand-in for the HMS Ads template action processor under its R8 name A1_2: a its context, d a weak reference to the
// showing activity; reports go through the event reporter.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.huawei.openalliance.ad.inter.data.AdContentData;

import java.lang.ref.WeakReference;

public final class A1_2 {
    private static A1_2 instance;
    public final Context a;
    public Object d;

    private A1_2(Context context) {
        a = context;
    }

    public static synchronized A1_2 g(Context context) {
        if (instance == null) {
            instance = new A1_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Handles a template click; true when the click was taken (and the activity may close). */
    public boolean f(Activity activity, AdContentData data, Bundle bundle, String source, String event) {
        d = new WeakReference<Context>(activity);
        if (data == null) {
            return false;
        }
        int x = bundle == null ? 0 : bundle.getInt("xAxis");
        int y = bundle == null ? 0 : bundle.getInt("yAxis");
        d1_2.g("TemplateActionProcessor", "%s at %d,%d from %s", event, x, y, source);
        return true;
    }

    /** The template ad is gone. */
    public void i(AdContentData data) {
        d = null;
    }

    /** The template failed to show. */
    public void h(Bundle bundle, AdContentData data) {
        d1_2.e("TemplateActionProcessor", "template failed");
        i(data);
    }

    /** A notification action broadcast (the notification-action role R8 merged here): logged. */
    public void c(android.content.Intent intent) {
        d1_2.h("NotificationActionManager", "action: %s", intent.getAction());
    }
}

// Stand-in for the R8-named Huawei PPS template action processor: reports template events; with no ad SDK
// behind it, a click is handled when there is ad content.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.huawei.openalliance.ad.inter.data.AdContentData;

public final class A1_2 {
    static A1_2 instance;
    public final Context a;
    public Object d;

    A1_2(Context context) {
        this.a = context.getApplicationContext();
    }

    public static synchronized A1_2 g(Context context) {
        if (instance == null) {
            instance = new A1_2(context);
        }
        return instance;
    }

    /** Reports a click event; true when it was handled. */
    public boolean f(Activity activity, AdContentData ad, Bundle extras, String source, String event) {
        d1_2.h("TemplateActionProcessor", "%s from %s", event, source);
        return ad != null;
    }

    /** Ends the template: reports the dismissal. */
    public void i(AdContentData ad) {
        d1_2.h("TemplateActionProcessor", "dismiss");
    }

    /** Reports a failure. */
    public void h(Bundle extras, AdContentData ad) {
        d1_2.h("TemplateActionProcessor", "fail");
    }
}

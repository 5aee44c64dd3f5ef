/*
 * Binder stub through which a remote UI engine reports events of a template ad shown in
 * TemplateStubActivity. onTransact reads a method name and an optional Bundle and passes them to
 * notifyResult. notifyResult switches on the name and, while the activity in activityRef is still
 * alive, passes it, the shared TemplateStubActivity.e ad data and the bundle on to A1_2, G2_2 or
 * B2. asInterface turns a raw binder into a callback, preferring an object in the same process
 * over a proxy. Unknown names, and any event whose activity is gone, do nothing.
 */
package remote.ui;

import reporting.ImpressionParams;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.uiengine.PpsUiEngineCallback;
import app.uiengine.PpsUiEngineCallbackProxy;

import com.huawei.hms.ads.A1_2;
import com.huawei.hms.ads.B2;
import com.huawei.hms.ads.G2_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.activity.TemplateStubActivity;
import com.huawei.openalliance.ad.beans.metadata.ImageInfo;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.VideoInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import ads.runtime.ConfigSerializer;

public final class UiEngineCallbackStub extends Binder implements PpsUiEngineCallback {
    /**
     * Must be set before the first transaction, because notifyResult calls get() on it without a
     * null check. Being weak, it does not keep the activity alive.
     */
    public WeakReference activityRef;
    public static final int defaultCode = 0;

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Returns null for a null binder. queryLocalInterface yields an object only when the binder
     * lives in this process; a PpsUiEngineCallback found there is returned directly. Otherwise,
     * including a local object of another type, a PpsUiEngineCallbackProxy wraps the binder.
     */
    public static PpsUiEngineCallback asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        }
        IInterface local_interface = binder.queryLocalInterface("com.huawei.hms.ads.uiengine.IPPSUiEngineCallback");
        if(local_interface == null || !(local_interface instanceof PpsUiEngineCallback)) {
            PpsUiEngineCallbackProxy callback_proxy = new PpsUiEngineCallbackProxy();
            callback_proxy.binder = binder;
            return callback_proxy;
        }
        return (PpsUiEngineCallback)local_interface;
    }

    @Override  // app.uiengine.PpsUiEngineCallback
    public final void notifyResult(Bundle bundle, String method) {
        d1_2.h("TemplateStubActivity", "onCallResult method: %s", method);
        // get() returns null once the activity has been collected, and every case checks that
        // before using it.
        TemplateStubActivity activity = (TemplateStubActivity)this.activityRef.get();
        switch(method) {
            // For click, TemplateStubActivity.a(activity) runs after the switch only when
            // processor.f returns true. A false result or a missing activity returns without
            // calling it.
            case "click": {
                if(activity != null) {
                    A1_2 processor = A1_2.g(activity.getApplicationContext());
                    AdContentData easter_egg_ad_content_data = TemplateStubActivity.e;
                    String class_simple_name = activity.getClass().getSimpleName();
                    // The getClass() call does not change the result; it only throws
                    // NullPointerException if A1_2.g returned null.
                    processor.getClass();
                    d1_2.g("TemplateActionProcessor", "onClick");
                    if(processor.f(activity, easter_egg_ad_content_data, bundle, class_simple_name, "rptClickEvent")) {
                        break;
                    }
                }
                return;
            }
            // Matches click step for step, differing only in the tag text and in passing
            // "rptEsterEggClickEvent" to f; a true result likewise breaks to the call after the
            // switch.
            case "easterEggClick": {
                if(activity != null) {
                    A1_2 processor = A1_2.g(activity.getApplicationContext());
                    AdContentData easter_egg_ad_content_data = TemplateStubActivity.e;
                    String class_simple_name = activity.getClass().getSimpleName();
                    processor.getClass();
                    d1_2.g("TemplateActionProcessor", "onEasterEggClick");
                    if(processor.f(activity, easter_egg_ad_content_data, bundle, class_simple_name, "rptEsterEggClickEvent")) {
                        break;
                    }
                }
                return;
            }
            // show never reaches TemplateStubActivity.a. It sets every ImpressionParams field to
            // null except sourceName, the activity's simple class name, and position "0,0". It
            // then passes them to G2_2.k under "easterEggImp".
            case "show": {
                if(activity != null) {
                    A1_2 processor = A1_2.g(activity.getApplicationContext());
                    AdContentData easter_egg_ad_content_data = TemplateStubActivity.e;
                    String class_simple_name = activity.getClass().getSimpleName();
                    processor.getClass();
                    d1_2.g("TemplateActionProcessor", "onShow");
                    ImpressionParams impression_params = new ImpressionParams(0);
                    impression_params.duration = null;
                    impression_params.ratio = null;
                    impression_params.startTime = null;
                    impression_params.customData = null;
                    impression_params.sourceName = class_simple_name;
                    impression_params.userId = null;
                    impression_params.position = "0,0";
                    impression_params.area = null;
                    impression_params.extras = null;
                    Context context = processor.a;
                    G2_2.k(context, easter_egg_ad_content_data, false, impression_params, "easterEggImp");
                    // The extension action listener is called only when both it and the ad data
                    // are non-null.
                    if(HiAd.getInstance(context).getExtensionActionListener() == null || easter_egg_ad_content_data == null) {
                        return;
                    }
                    HiAd.getInstance(context).getExtensionActionListener().a();
                    return;
                }
                return;
            }
            // dismiss, close, fail and complete each call TemplateStubActivity.a(activity) first,
            // before any step that can throw.
            case "dismiss": {
                if(activity != null) {
                    TemplateStubActivity.a(activity);
                    A1_2.g(activity.getApplicationContext()).i(TemplateStubActivity.e);
                    return;
                }
                return;
            }
            case "close": {
                if(activity != null) {
                    TemplateStubActivity.a(activity);
                    A1_2 processor = A1_2.g(activity.getApplicationContext());
                    AdContentData easter_egg_ad_content_data = TemplateStubActivity.e;
                    processor.getClass();
                    try {
                        d1_2.g("TemplateActionProcessor", "onClose");
                        // A missing key reads as 0, but a null bundle throws here. The catch below
                        // reduces any throwable to its simple class name, so close never
                        // propagates an error.
                        int pos_x = bundle.getInt("xAxis");
                        int pos_y = bundle.getInt("yAxis");
                        G2_2.d(processor.a, easter_egg_ad_content_data, pos_x, pos_y, null, "easterEggClose");
                        processor.i(easter_egg_ad_content_data);
                        return;
                    }
                    catch(Throwable throwable) {
                        d1_2.f("TemplateActionProcessor", "onClose err: %s", throwable.getClass().getSimpleName());
                        return;
                    }
                }
                return;
            }
            case "fail": {
                if(activity != null) {
                    TemplateStubActivity.a(activity);
                    A1_2.g(activity.getApplicationContext()).h(bundle, TemplateStubActivity.e);
                    return;
                }
                return;
            }
            case "complete": {
                if(activity != null) {
                    TemplateStubActivity.a(activity);
                    // Unlike the other cases, complete passes the activity itself to A1_2.g rather
                    // than its application context.
                    A1_2 processor = A1_2.g(activity);
                    AdContentData easter_egg_ad_content_data = TemplateStubActivity.e;
                    processor.getClass();
                    try {
                        d1_2.g("TemplateActionProcessor", "onEnd");
                        // Missing keys read as 0L or 0, and the values are boxed for G2_2.j.
                        Long start_time = bundle.getLong("startTime");
                        Long end_time = bundle.getLong("endTime");
                        Integer start_progress = bundle.getInt("startProgress");
                        Integer end_progress = bundle.getInt("endProgress");
                        // getBoolean defaults to false, so an absent flag skips building the
                        // landing map and goes straight to G2_2.j.
                        if(bundle.getBoolean("jumpLanding", false)) {
                            HashMap hash_map = new HashMap();
                            hash_map.put("linked_custom_mute_state", bundle.getString("linked_custom_mute_state"));
                            hash_map.put("linked_custom_video_progress", String.valueOf(bundle.getInt("linked_custom_video_progress")));
                            // The linked video mode is always the string "10", whatever the bundle
                            // holds.
                            hash_map.put("linked_custom_linked_video_mode", String.valueOf(10));
                            hash_map.put("preview_image_info", bundle.getString("preview_image_info"));
                            hash_map.put("linked_custom_show_id", bundle.getString("linked_custom_show_id"));
                            hash_map.put("linked_custom_return_ad_direct", bundle.getString("linked_custom_return_ad_direct"));
                            // preview_image_info and video_info are first stored as the raw bundle
                            // strings and overwritten below. The preview keeps its raw string if
                            // it does not parse, while video_info is always replaced by toJson of
                            // the parsed object, even when that object is null.
                            hash_map.put("video_info", bundle.getString("video_info"));
                            VideoInfo video_info = (VideoInfo)ConfigSerializer.fromJson(VideoInfo.class, bundle.getString("video_info"));
                            // When the JSON parses, r, m and Code receive "true", the linked video
                            // progress and the mute state from the same bundle.
                            if(video_info != null) {
                                video_info.r(Boolean.TRUE.toString());
                                video_info.m(bundle.getInt("linked_custom_video_progress"));
                                video_info.Code(bundle.getString("linked_custom_mute_state"));
                            }
                            ImageInfo preview_image_info = (ImageInfo)ConfigSerializer.fromJson(ImageInfo.class, bundle.getString("preview_image_info"));
                            if(preview_image_info != null) {
                                // The parsed metadata ImageInfo is converted to the inter.data
                                // ImageInfo and put in a one-element list, so the map stores a
                                // JSON array rather than a single object.
                                com.huawei.openalliance.ad.inter.data.ImageInfo image_info = new com.huawei.openalliance.ad.inter.data.ImageInfo(preview_image_info);
                                ArrayList img_array_list = new ArrayList();
                                img_array_list.add(image_info);
                                String preview_json;
                                try {
                                    preview_json = ConfigSerializer.toJson(img_array_list);
                                }
                                catch(IllegalAccessException access_ex) {
                                    // The exception from ConfigSerializer.newException is thrown
                                    // here and then caught by the outer catch like any other
                                    // failure.
                                    throw ConfigSerializer.newException(true, "toJson error");
                                }
                                hash_map.put("preview_image_info", preview_json);
                            }
                            String video_json;
                            try {
                                video_json = ConfigSerializer.toJson(video_info);
                            }
                            catch(IllegalAccessException access_ex) {
                                throw ConfigSerializer.newException(true, "toJson error");
                            }
                            hash_map.put("video_info", video_json);
                            hash_map.put("video_alias", bundle.getString("video_alias"));
                            // B2.e gets the context held weakly in processor.d while it is still
                            // alive, and falls back to processor.a otherwise.
                            Context inner_context = processor.a;
                            WeakReference weak_reference = (WeakReference)processor.d;
                            if(weak_reference != null) {
                                Context context = (Context)weak_reference.get();
                                if(context != null) {
                                    inner_context = context;
                                }
                            }
                            B2.e(inner_context, easter_egg_ad_content_data, hash_map).a();
                        }
                        // Runs whether or not jumpLanding was set, and processor.i then receives
                        // the ad data, as in close.
                        G2_2.j(processor.a, easter_egg_ad_content_data, "easterEggEnd", start_time, end_time, start_progress, end_progress);
                        processor.i(easter_egg_ad_content_data);
                        return;
                    }
                    catch(Throwable throwable) {
                        d1_2.f("TemplateActionProcessor", "onEnd err: %s", throwable.getClass().getSimpleName());
                        return;
                    }
                }
                return;
            }
            default:
                return;
        }
        // Reached only when a click event was handled.
        TemplateStubActivity.a(activity);
    }

    @Override  // android.os.Binder
    public final boolean onTransact(int arg, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle bundle;
        // 1598968902 (IBinder.INTERFACE_TRANSACTION) returns the descriptor. Code 1 is the only
        // call handled here; any other code goes to the default Binder handling.
        if(arg != 1598968902) {
            if(arg != 1) {
                return super.onTransact(arg, data, reply, flags);
            }
            data.enforceInterface("com.huawei.hms.ads.uiengine.IPPSUiEngineCallback");
            String ans_type = data.readString();
            // The reads must follow the writer's order: string, then a flag int, then the Bundle.
            // A flag of 0 means no Bundle was written, so notifyResult gets null; any other value
            // means the Bundle follows.
            if(data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            }
            else {
                bundle = null;
            }
            // notifyResult runs on whichever thread delivered the transaction. Nothing is posted
            // to the main thread here, unlike ActivityResultStub.
            this.notifyResult(bundle, ans_type);
            reply.writeNoException();
            return true;
        }
        reply.writeString("com.huawei.hms.ads.uiengine.IPPSUiEngineCallback");
        return true;
    }
}

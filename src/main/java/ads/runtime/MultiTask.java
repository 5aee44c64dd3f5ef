/*
 * Dispatches on mode to one of five unrelated jobs, and each job reads payload as a different
 * type: ImageLoadArgs, Job, NativeLocationListener, Runnable or HandlerAgent. Callers must pair
 * each mode with the matching payload type. Each branch casts without checking, so a mismatch
 * throws ClassCastException out of run(). Only mode 3 catches exceptions, and only those thrown by
 * its wrapped task.
 */
package ads.runtime;

import android.content.Context;
import android.os.HandlerThread;

import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.beans.inner.SourceParam;

import app.teltator.AdEventReporter;
import async.HandlerAgent;
import model.ImageLoadArgs;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTask implements Runnable
{
    public Object payload;
    public final int mode; // 0 = load image info from net, 1 = Job.execute(), 2 = AdUtils.removeLocationUpdates(), 3 = wrapped task run, other = handler thread quit

    public MultiTask(Object payload, int mode)
    {
        this.mode = mode; this.payload = payload;
    }

    @Override
    public void run()
    {
        switch(mode)
        {
            case 0:
                ImageLoadArgs args = (ImageLoadArgs)payload;
                Context context = (Context)args.context;
                SourceParam sourceParam = (SourceParam)args.sourceParam;
                String contentId = (String)args.contentId;
                String slotId = (String)args.slotId;
                byte[] lock = ImageFailureReporter.lock;
                // Only a source whose a() value passes AdUtils.isHttpUrl is fetched through the
                // reporter. Any other source is recorded as a failure with code 2, and the message
                // has sourceParam.f() appended.
                if (AdUtils.isHttpUrl(sourceParam.a())) {
                    d1_2.g("ImageUtil", "loadImageFromNet");
                    JSONObject json = new JSONObject();

                    try {
                        json.put("content_id", contentId);
                        json.put("slotid", slotId);
                        String content = ConfigSerializer.serialize(sourceParam);
                        json.put("content", content);
                        // The request JSON carries content_id, slotid and the serialized source
                        // param, and SourceFetchCallback receives the String result of
                        // downSourceFetcher.
                        AdEventReporter.getInstance(context).report("downSourceFetcher", json.toString(), new SourceFetchCallback(sourceParam, context), String.class);
                    } catch (JSONException e) {
                        // If building the JSON throws, nothing is reported for this load, not even
                        // the failure path.
                        d1_2.e("ImageUtil", "loadImageInfo jsonex");
                    }
                } else {
                    ImageFailureReporter.logUrlFailure(sourceParam.a());
                    ImageFailureReporter.report(context, 2, sourceParam, "fromNet url is not http | " + sourceParam.f());
                }
                return;
            case 1:
                Job j = (Job)payload;
                j.execute();
                return;
            case 2:
                // The static flag skips the removal once AdUtils reports that updates were already
                // removed.
                if (!AdUtils.locationUpdatesRemoved) AdUtils.removeLocationUpdates((NativeLocationListener)payload);
                return;
            case 3:
                Runnable task = (Runnable)payload;
                if (task != null) {
                    try {
                        task.run();
                    } catch (Throwable t) {
                        d1_2.i("TaskWrapper", "exception in task run");
                        d1_2.a();
                    } finally {
                        // Clearing payload in finally drops the task after a single attempt, so a
                        // later run() finds null and does nothing.
                        payload = null;
                    }
                }
                return;
            default:
                // Quitting and nulling the thread happen under the agent's lock, so they act as
                // one step for any other code that synchronizes on that lock.
                synchronized((byte[])((HandlerAgent)payload).lock) {
                    HandlerThread thread = (HandlerThread)((HandlerAgent)payload).thread;
                    // A null thread means the agent was already released, but its handler is still
                    // cleared.
                    if (thread != null) {
                        // quitSafely lets messages that are already due finish before the looper
                        // stops.
                        thread.quitSafely();
                        ((HandlerAgent)payload).thread = null;
                    }
                    ((HandlerAgent)payload).clearHandler((Object)null);
                    d1_2.g("HandlerExecAgent", "quit thread and release");
                }
                return;
        }
    }
}

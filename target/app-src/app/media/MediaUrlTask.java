package app.media;

import android.text.TextUtils;

import com.huawei.hms.ads.D0_2;
import com.huawei.hms.ads.d1_2;
import com.huawei.openalliance.ad.media.MediaPlayerAgent;

public final class MediaUrlTask implements Runnable {
    public final int action;
    public final MediaPlayerAgent agent;
    public final String url;

    /**
     * The argument order is (agent, url, action).
     */
    public MediaUrlTask(MediaPlayerAgent mediaPlayerAgent, String string, int n) {
        this.action = n;
        this.agent = mediaPlayerAgent;
        this.url = string;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                String string = this.url;
                // The null check matters because TextUtils.equals treats two nulls as equal.
                // Without it, a null url would match a null d.
                if (string == null) return;
                if (!TextUtils.equals(string, this.agent.d)) return;
                MediaPlayerAgent.z(this.agent);
                return;
            }
            case 1: {
                String string = this.url;
                if (string != null && TextUtils.equals(string, this.agent.d)) {
                    MediaPlayerAgent.w(this.agent);
                    return;
                }
                // Only action 1 logs a mismatch; actions 0 and 2 ignore it silently.
                d1_2.g("MediaPlayerAgent", "playWhenUrlMatchs - url not match");
                return;
            }
            case 2: {
                String string = this.url;
                if (string == null) return;
                if (!TextUtils.equals(string, this.agent.d)) return;
                MediaPlayerAgent.A(this.agent);
                return;
            }
        }
        // Any action other than 0–2 passes url to d unchecked.
        try {
            this.agent.d(this.url);
            return;
        }
        catch (D0_2 d02) {
            // The message goes only to the c log; the e log records just the exception class name.
            d1_2.c("MediaPlayerAgent", "set media file error:%s", d02.getMessage());
            d1_2.e("MediaPlayerAgent", "set media file error:" + D0_2.class.getSimpleName());
            return;
        }
    }
}

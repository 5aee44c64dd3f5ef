/*
 * Shows ad video on a SurfaceView inflated from a layout, with a SurfaceCallback built around this
 * view attached to that surface's holder.
 */
package ads.ui;

import android.content.Context;
import com.welvavia.cashrank.R;
import android.view.LayoutInflater;
import android.view.SurfaceView;

public final class SurfaceVideoView extends BaseVideoView {
    public final int viewHash;

    public SurfaceVideoView(Context context) {
        super(context);
        // The hash is kept so each instance's log tag is distinct.
        this.viewHash = hashCode();
        SurfaceCallback surfaceCallbackOf = new SurfaceCallback(this);
        LayoutInflater.from(context).inflate(R.layout.hiad_exsplash_video_surface_view, this);
        ((SurfaceView) findViewById(R.id.splash_exsplash_video_surface_view)).getHolder().addCallback(surfaceCallbackOf);
    }

    @Override // ads.ui.BaseVideoView
    public String getLogTag() {
        return "SurfaceVideoView" + this.viewHash;
    }
}

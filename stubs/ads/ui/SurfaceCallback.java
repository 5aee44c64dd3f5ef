// Stand-in for the HMS Ads surface-holder callback under its renamed name: hands the SurfaceView's surface to the video view.
package ads.ui;

import android.view.SurfaceHolder;

import com.huawei.hms.ads.d1_2;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final BaseVideoView view;

    public SurfaceCallback(BaseVideoView view) {
        this.view = view;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        d1_2.g(view.getLogTag(), "surfaceCreated");
        view.surface = holder.getSurface();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        d1_2.g(view.getLogTag(), "surfaceDestroyed");
        view.surface = null;
    }
}

// Stand-in for an HMS Ads main-thread runnable that R8 merged under this name; kind 9: the store activity was canceled,
// so the activity waiting on the result is finished. Other kinds belong to files not yet in the build.
package tasks;

import android.app.Activity;

import remote.ui.ActivityResultStub;

public final class AudioFocusTask implements Runnable {
    public final Object owner;
    public final int arg;
    public final int kind;

    public AudioFocusTask(Object owner, int arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 9) {
            throw new UnsupportedOperationException("task kind " + kind);
        }
        ActivityResultStub stub = (ActivityResultStub) owner;
        Object activity = stub.activityRef == null ? null : stub.activityRef.get();
        if (activity instanceof Activity) {
            ((Activity) activity).finish();
        }
    }
}

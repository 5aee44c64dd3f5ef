// Stand-in for an HMS Ads main-thread runnable that R8 merged under this name; kind 14 opens the splash AdChoices menu at the
// label's position, which is the kit's work, so it is only logged here.
package tasks;

import com.huawei.hms.ads.d1_2;

public final class ChoiceTask implements Runnable {
    public final Object owner;
    public final Object view;
    public final int[] location;
    public final int[] size;
    public final int kind;

    public ChoiceTask(Object owner, Object view, int[] location, int[] size, int kind) {
        this.owner = owner;
        this.view = view;
        this.location = location;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void run() {
        d1_2.g("PPSSplashView", "choices menu at %d,%d size %dx%d", location[0], location[1], size[0], size[1]);
    }
}

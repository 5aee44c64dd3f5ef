// Stand-in for the Huawei PPS media-state adapter that hands placement events to its owner view.
package ads.media;

public class MediaStateAdapter {
    public final Object owner;

    public MediaStateAdapter(Object owner) {
        this.owner = owner;
    }
}

// Stand-in for the HMS Ads media-state adapter under its renamed package: owner is the view whose listener it feeds.
package ads.media;

public class MediaStateAdapter {
    public Object owner;
}

// Stand-in for the HMS Ads image-load arguments under its renamed package.
package model;

public final class ImageLoadArgs {
    public Object context;
    public Object sourceParam;
    public Object contentId;
    public Object slotId;
}

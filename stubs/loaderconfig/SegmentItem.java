// Stand-in for the HMS Ads (PPS) placement loader configuration under its renamed package.
package loaderconfig;

import android.content.Context;

import java.util.Map;

public class SegmentItem {
    public final int kind;
    public Map<String, Object> requestConfig;
    public String[] adIds;
    public int deviceType;
    public boolean enabled;
    public Context context;

    public SegmentItem(int kind) {
        this.kind = kind;
    }
}

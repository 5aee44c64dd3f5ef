// Stand-in for the HMS Ads (PPS) ad request body under its renamed package.
package adrequest;

import com.huawei.openalliance.ad.beans.metadata.Video;

import java.util.List;
import java.util.Map;

public class AdRequestParams {
    public List<String> adIds;
    public String contentUrl;
    public boolean isTest;
    public int requestType;
    public int screenWidth;
    public int screenHeight;
    public Map<String, Object> requestConfig;
    public String extraInfo;
    public int maxCount;
    public int totalDuration;
    public String extras;
    public Video video;

    public void setExtras(String extras) {
        this.extras = extras;
    }
}

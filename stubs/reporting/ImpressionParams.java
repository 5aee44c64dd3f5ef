// Stand-in for the Huawei PPS impression-report parameters under a renamed name.
package reporting;

import java.util.Map;

public final class ImpressionParams {
    public final int kind;
    public Long duration;
    public Integer ratio;
    public Long startTime;
    public String customData;
    public String sourceName;
    public String userId;
    public String position;
    public String area;
    public Map<String, String> extras;

    public ImpressionParams(int kind) {
        this.kind = kind;
    }
}

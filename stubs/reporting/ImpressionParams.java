// Stand-in for the HMS Ads impression report parameters under its renamed package.
package reporting;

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
    public String extras;

    public ImpressionParams(int kind) {
        this.kind = kind;
    }
}

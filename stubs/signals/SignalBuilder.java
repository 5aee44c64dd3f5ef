// Stand-in for the HMS Ads (PPS) conversion of RequestOptions into a request's config fields.
package signals;

import com.huawei.hms.ads.RequestOptions;

import java.util.HashMap;
import java.util.Map;

public final class SignalBuilder {
    private SignalBuilder() {}

    public static Map<String, Object> convert(RequestOptions options) {
        Map<String, Object> config = new HashMap<>();
        if (options != null && options.i() != null) {
            config.put("requestLocation", options.i());
        }
        return config;
    }
}

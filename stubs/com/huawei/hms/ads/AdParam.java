// Stand-in for Huawei HMS (Petal) Ads, with only the members the app calls: loads report loaded on the main looper, shows report opened, reward and closed; no network.
package com.huawei.hms.ads;

public class AdParam {
    /** The param's request fields: f the country code, i the extra info. */
    public static class Fields {
        public String f;
        public String i;
        public RequestOptions requestOptions = new RequestOptions();
    }

    public final Fields a = new Fields();

    public RequestOptions a() {
        return a.requestOptions;
    }

    public String getTargetingContentUrl() {
        return null;
    }

    public Integer getGender() {
        return null;
    }

    public java.util.Set<String> getKeywords() {
        return null;
    }

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}

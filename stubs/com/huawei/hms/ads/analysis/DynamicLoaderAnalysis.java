// Stand-in for the HMS Ads dynamic-loader analysis registry: analyses by name.
package com.huawei.hms.ads.analysis;

import java.util.HashMap;
import java.util.Map;

/**
 * A single shared, synchronized name-to-analysis map; registering a name again replaces the
 * earlier entry.
 */
public final class DynamicLoaderAnalysis {
    private static final DynamicLoaderAnalysis INSTANCE = new DynamicLoaderAnalysis();
    private final Map<String, Object> analyses = new HashMap<>();

    public static DynamicLoaderAnalysis getInstance() {
        return INSTANCE;
    }

    public synchronized void registerDynamicLoaderAnalysis(String name, Object analysis) {
        analyses.put(name, analysis);
    }

    public synchronized Object get(String name) {
        return analyses.get(name);
    }
}

// Stand-in for the HMS Ads JSON helper under its renamed package, handing on to Gson.
package ads.runtime;

import com.google.gson.Gson;

public final class ConfigSerializer {
    private static final Gson GSON = new Gson();

    public static String serialize(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    public static <T> T fromJson(Class<T> type, String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJson(Object value) throws IllegalAccessException {
        return serialize(value);
    }

    public static RuntimeException newException(boolean wrap, String message) {
        return new IllegalStateException(message);
    }

    /** Ad slot parameters serialize without reflection failures (the caller handles no checked exception). */
    public static String toJson(com.huawei.openalliance.ad.beans.parameter.AdSlotParam value) {
        return new com.google.gson.Gson().toJson(value);
    }
}

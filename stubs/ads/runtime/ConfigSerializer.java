// Stand-in for the Huawei PPS JSON helper under a renamed name, handing on to Gson.
package ads.runtime;

import com.google.gson.Gson;

public final class ConfigSerializer {
    static final Gson GSON = new Gson();

    /** The parsed object, or null when the text is empty or not valid. */
    public static Object fromJson(Class<?> type, String json) {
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
        return GSON.toJson(value);
    }

    public static RuntimeException newException(boolean unchecked, String message) {
        return new IllegalStateException(message);
    }
}

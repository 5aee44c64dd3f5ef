// Stand-in for the OM SDK JSON rect builder under a renamed name.
package app.output;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRects {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject object = new JSONObject();
        try {
            object.put("x", x);
            object.put("y", y);
            object.put("width", width);
            object.put("height", height);
        } catch (JSONException ignored) {
        }
        return object;
    }
}

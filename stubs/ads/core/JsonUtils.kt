// Stand-in for the Open Measurement SDK's JSON helper: puts a value, ignoring JSON errors.
package ads.core

import org.json.JSONException
import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun put(json: JSONObject, key: String, value: Any?) {
        try {
            json.put(key, if (value is Enum<*>) value.name.lowercase() else value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}

package app.auth

import android.os.Handler
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * An OkHttp reply posted to [handler]: [onReply] gets whether the call succeeded and its JSON body
 * (an unreadable body as {}); a call that failed comes as false with {}.
 */
internal fun handlerCallback(handler: Handler, onReply: (Boolean, JSONObject) -> Unit): Callback = object : Callback {
    override fun onFailure(call: Call, e: IOException) {
        handler.post { onReply(false, JSONObject()) }
    }

    override fun onResponse(call: Call, response: Response) {
        val reply = try {
            JSONObject(response.use { it.body?.string() } ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        handler.post { onReply(response.isSuccessful, reply) }
    }
}

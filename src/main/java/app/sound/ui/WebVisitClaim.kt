package app.sound.ui

import android.content.Context
import android.widget.Toast
import com.welvavia.cashrank.model.WebVisit
import com.welvavia.cashrank.network.ApiClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * POST /api/earn/web {visit_id, token} with a "web_visit" reward token: the reward toast (or the
 * server's error), then [onDone] on the main looper.
 */
fun claimWebVisit(context: Context, visit: WebVisit, token: String, onDone: () -> Unit) {
    val body = JSONObject().put("visit_id", visit.id).put("token", token).toString()
    ApiClient.client().newCall(ApiClient.post(context, "/api/earn/web", body)).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            done(null)
        }

        override fun onResponse(call: Call, response: Response) {
            done(response.body?.string())
        }

        private fun done(reply: String?) = android.os.Handler(android.os.Looper.getMainLooper()).post {
            val json = try { JSONObject(reply ?: "{}") } catch (e: Exception) { JSONObject() }
            val text = if (json.optBoolean("success")) context.getString(2131755185) + " " + json.opt("reward_amount")
                else json.optString("error", "Connection Error")
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            onDone()
        }
    })
}

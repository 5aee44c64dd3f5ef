/*
 * Runnable with two behaviours selected by kind, which each constructor fixes: 0 finishes a
 * network request, and 1 forwards its arguments to an ad loader's b method. The fields are typed
 * Any so both constructors can share them, and run casts them back according to kind, so each
 * field must hold the type its constructor put there. For a response, success shows a long toast
 * and calls the dismiss function, and failure writes a message taken from the error body into the
 * error holder.
 */
package app.auth

import T.Y_2
import android.content.Context
import android.widget.Toast
import com.startapp.sdk.adsbase.SDKAdPreferences
import com.startapp.sdk.internal.gh
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

internal class ResponseRunnable : Runnable {
    private val kind: Int
    private val payload: Any
    private val context: Context
    private val errorBody: String?
    private val onDismiss: Any
    private val loading: Any
    private val errorMsg: Any

    constructor(
        response: Response,
        context: Context,
        onDismiss: () -> Unit,
        errorBody: String?,
        loading: Y_2<Boolean>,
        errorMsg: Y_2<String>
    ) {
        kind = 0
        payload = response
        this.context = context
        this.errorBody = errorBody
        this.onDismiss = onDismiss
        this.loading = loading
        this.errorMsg = errorMsg
    }

    constructor(
        adLoader: gh,
        context: Context,
        errorBody: String?,
        onDismiss: String,
        loading: SDKAdPreferences,
        errorMsg: Runnable
    ) {
        kind = 1
        payload = adLoader
        this.context = context
        this.errorBody = errorBody
        this.onDismiss = onDismiss
        this.loading = loading
        this.errorMsg = errorMsg
    }

    override fun run() {
        if (kind == 0) {
            val response: Response = payload as Response
            val ctx: Context = context
            @Suppress("UNCHECKED_CAST") val dismiss: () -> Unit = onDismiss as () -> Unit
            @Suppress("UNCHECKED_CAST") val loadingState: Y_2<Boolean> =
                loading as Y_2<Boolean>
            @Suppress("UNCHECKED_CAST") val errorState: Y_2<String> =
                errorMsg as Y_2<String>
            // setFlag runs first in both outcomes, before either the toast or the error message.
            setFlag(loadingState, false)
            if (response.isSuccessful) {
                Toast.makeText(
                    ctx,
                    ctx.getString(2131755794),
                    Toast.LENGTH_LONG
                ).show()
                dismiss()
            } else {
                // A null errorBody is read as "{}" and unparseable text yields an empty object, so
                // in both cases optString falls back to the string resource.
                val json = try {
                    JSONObject(errorBody ?: "{}")
                } catch (e: JSONException) {
                    JSONObject()
                }
                errorState.value = json.optString(
                    "error",
                    ctx.getString(2131755733)
                )
            }
        } else {
            val adLoader: gh = payload as gh
            adLoader.b(context, errorBody, onDismiss as String, loading as SDKAdPreferences, errorMsg as Runnable)
        }
    }
}

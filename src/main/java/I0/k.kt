package I0

import T.Y_2
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableIntState
import app.auth.LoadErrorRunnable
import app.auth.ResponseRunnable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * An app callback that R8 merged under this name; kind selects its role. Kind 5 is the reply of
 * POST /auth/forgot-password (next holds the step: the code step follows on success), kind 6 the
 * reply of POST /auth/reset-password (next is the success callback). A failed call sets the
 * connection error.
 */
@Suppress("UNCHECKED_CAST")
class k(
    private val handler: Handler,
    private val context: Context,
    private val loading: Y_2<Boolean>,
    errorMessage: Y_2<String?>,
    private val next: Any,
    private val kind: Int
) : Callback {
    private val errorMessage = errorMessage as Y_2<String>

    // R8 merged Compose UI's FocusInvalidationManager into this class too: its pending focus
    // properties (f), target (d) and event (e) nodes, which SwitchLambda case 18 flushes.
    @JvmField val f = LinkedHashSet<Any?>()
    @JvmField val d = LinkedHashSet<Any?>()
    @JvmField val e = LinkedHashSet<Any?>()

    override fun onFailure(call: Call, e: IOException) {
        handler.post(LoadErrorRunnable(context, loading, errorMessage, kind))
    }

    override fun onResponse(call: Call, response: Response) {
        val errorBody = if (response.isSuccessful) null else response.body?.string()
        response.close()
        if (kind == 5) {
            handler.post {
                loading.value = false
                if (response.isSuccessful) {
                    (next as MutableIntState).intValue = 2
                } else {
                    errorMessage.value = try {
                        JSONObject(errorBody ?: "{}").optString("error", context.getString(2131755729))
                    } catch (e: Exception) {
                        context.getString(2131755729)
                    }
                }
            }
        } else {
            handler.post(ResponseRunnable(response, context, next as () -> Unit, errorBody, loading, errorMessage))
        }
    }
}

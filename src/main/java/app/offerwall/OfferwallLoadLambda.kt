package app.offerwall

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.Offerwall
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The offerwall screen's load effect: GET /api/offerwalls into [offers] (left as it was on a
 * failure), then [loading] ends.
 */
@Suppress("UNCHECKED_CAST")
fun OfferwallLoadLambda(context: Context, loading: MutableState<*>, offers: MutableState<*>, unused: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        val result = suspendCoroutine<List<Offerwall>?> { cont ->
            ApiClient.fetchOfferwalls(context) { ok, list -> cont.resume(if (ok) list else null) }
        }
        if (result != null) (offers as MutableState<List<Offerwall>>).value = result
        (loading as MutableState<Boolean>).value = false
    }
    return block as Function2<Any?, Any?, Any?>
}

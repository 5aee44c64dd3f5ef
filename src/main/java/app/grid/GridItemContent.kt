/*
 * Renders one cell of the offer grid as a lazy-list item function. invoke takes the item index,
 * looks up the Offerwall in items and composes a provider card for it. The card's action carries
 * the offer, userId, haptic feedback and the click sound. Opening an offer writes its URL into
 * openUrl, and the owner of that state acts on the write.
 */
package app.grid

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalHapticFeedback
import app.actions.OfferwallLoadAction
import app.offerwall.OfferwallScreens
import com.welvavia.cashrank.model.Offerwall
import kotlinx.coroutines.CoroutineScope

/**
 * A cell of the offer grid (OfferwallContent v1): the offerwall at the index as a provider card;
 * a tap plays [soundId] and puts the offer's URL, with [userId] filled in, into [openUrl].
 */
class GridItemContent(
    private val items: List<*>,
    private val soundIndex: Int,
    private val context: Context,
    private val titleState: MutableState<*>,
    private val soundPool: SoundPool,
    private val loadingState: MutableState<*>,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val userId: String,
    private val soundId: Int,
    private val openUrl: MutableState<*>,
    private val listState: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The unchecked cast lets the lambda write the URL into a state whose type parameter is
     * unknown here.
     */
    @Suppress("UNCHECKED_CAST")
    private val cellFn: @Composable (Offerwall) -> Unit = { offer ->
        val onOpen: (String) -> Unit = { url -> (openUrl as MutableState<Any?>).value = url }
        val action = OfferwallLoadAction(offer, userId, onOpen, context, LocalHapticFeedback.current, soundId, soundPool)
        OfferwallScreens.ProviderCard(offer, action, androidx.compose.runtime.currentComposer, 0)
    }

    /**
     * index arrives boxed as a Number, and items must hold an Offerwall at that position or the
     * cast throws; the scope argument is ignored and the changed flags passed on are 0.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        (cellFn as ComposableLambda).invoke(items[(index as Number).toInt()] as Offerwall, composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

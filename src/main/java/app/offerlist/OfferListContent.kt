package app.offerlist

import E.d
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState
import app.spin.OfferListItem
import app.ui.ListItemType

/** The offerwall list's items: one provider card (OfferListItem v1) per offerwall in [offers]. */
class OfferListContent(
    private val offers: MutableState<*>,
    private val userId: String,
    private val onOpenWebView: (String) -> Unit,
    private val context: Context,
    private val haptics: r0.a_2,
    private val soundId: Int,
    private val soundPool: SoundPool,
) : (E.i_2) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: E.i_2) {
        val list = offers.value as List<*>
        val item = OfferListItem(list, userId, onOpenWebView as Function1<Any?, Any?>, context, haptics, soundId, soundPool)
        scope.d(list.size, ListItemType(2, list), b0.a_2(item, true, 1219931566))
    }
}

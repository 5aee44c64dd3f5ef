/*
 * Fills a lazy list or a lazy grid, which it receives as its one argument. Variant 0 takes an
 * E.i_2 list. It first passes the outer referral card (ReferCardContent variant 1) and a section
 * item. It then passes a loading item, an empty item or one OfferListItem row per offer, chosen
 * from isLoadingState and offersState. Variant 1 takes an F.i_2 grid and hands it one
 * GridItemContent per element of the list in referSettingsState. requestCode and callback change
 * meaning with the variant.
 */
package app.spin

import T.*
import E.d
import F.d
import T.P0_2

import app.grid.GridItemContent
import app.ui.ListItemType

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.os.Handler

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Lambda

/**
 * The primary constructor is private, so only the two constructors below choose variant. invoke
 * casts requestCode and callback on the assumption that they match it.
 */
class OfferwallContent private constructor(
    // 0 builds the referral list, 1 builds the offer grid
    val variant: Int,
    val referSettingsState: T.Y_2<*>,
    val soundIndex: Int,
    val appContext: Context,
    val soundTitleState: T.Y_2<*>,
    val soundPool: SoundPool,
    val isLoadingState: T.Y_2<*>,
    val requestCode: Any?,
    val callback: Any?,
    val soundUrl: String,
    val adFormat: Int,
    val offersState: T.Y_2<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Variant 1: referSettingsState holds the offer list, requestCode the Activity and callback
     * the CoroutineScope.
     */
    constructor(
        referSettingsState: T.Y_2<*>,
        soundIndex: Int,
        appContext: Context,
        soundTitleState: T.Y_2<*>,
        soundPool: SoundPool,
        isLoadingState: T.Y_2<*>,
        activity: Activity,
        scope: CoroutineScope,
        soundUrl: String,
        adFormat: Int,
        offersState: T.Y_2<*>
    ) : this(1, referSettingsState, soundIndex, appContext, soundTitleState, soundPool, isLoadingState, activity, scope,
            soundUrl, adFormat, offersState)

    /**
     * Variant 0 takes its arguments in a different order from the primary constructor. levelState
     * goes into requestCode and handler into callback.
     */
    constructor(
        referSettingsState: T.Y_2<*>,
        soundTitleState: T.Y_2<*>,
        soundIndex: Int,
        appContext: Context,
        soundPool: SoundPool,
        soundUrl: String,
        isLoadingState: T.Y_2<*>,
        offersState: T.Y_2<*>,
        levelState: T.Y_2<*>,
        handler: Handler,
        adFormat: Int
    ) : this(0, referSettingsState, soundIndex, appContext, soundTitleState, soundPool, isLoadingState, levelState, handler,
            soundUrl, adFormat, offersState)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val lazyList = p1 as E.i_2
                // soundUrl becomes the card's referralLink. With variant 1, ReferCardContent draws
                // the outer card, which then builds its own body.
                val item = ReferCardContent(referSettingsState, soundTitleState, soundIndex, appContext, soundPool, soundUrl, 1)
                U2.a_2.h(lazyList, b0.a_2(item, true, 955793446))
                U2.a_2.h(lazyList, ComposableSingletons.sectionItem)
                // Loading takes priority: while isLoadingState is true, offersState is not read at
                // all. The value must be a Boolean.
                if (isLoadingState.getValue() as Boolean) {
                    U2.a_2.h(lazyList, ComposableSingletons.loadingItem)
                } else {
                    val offers: P0_2 = offersState
                    if ((offers.getValue() as List<*>).isEmpty()) {
                        U2.a_2.h(lazyList, ComposableSingletons.emptyItem)
                    } else {
                        // The list is read again here. The count, the ListItemType and the row
                        // lambda all use this one read, so every index below sizeVal is valid for
                        // listVal.
                        val listVal = offers.getValue() as List<*>
                        val sizeVal = listVal.size
                        val itemType = ListItemType(1, listVal)
                        val levelState = requestCode as T.Y_2<*>
                        val handler = callback as Handler
                        // Each row looks up its element in listVal by index and receives
                        // offersState as its resultState.
                        val item2 = OfferListItem(listVal, levelState, appContext, handler, adFormat, soundPool, offersState)
                        lazyList.d(sizeVal, itemType, b0.a_2(item2, true, -632812321))
                    }
                }
                return Unit
            }
            else -> {
                val lazyGrid = p1 as F.i_2
                // The value must be a List. An empty list gives a size of 0 and no GridItemContent
                // calls for any index.
                val listVal = referSettingsState.getValue() as List<*>
                val sizeVal = listVal.size
                val itemType = ListItemType(3, listVal)
                val activity = requestCode as Activity
                val scope = callback as CoroutineScope
                val gridItem = GridItemContent(listVal, soundIndex, appContext, soundTitleState, soundPool, isLoadingState, activity, scope,
                        soundUrl, adFormat, offersState, referSettingsState)
                // Count, item type and cell lambda all come from the same listVal, as in the list
                // branch.
                lazyGrid.d(sizeVal, itemType, b0.a_2(gridItem, true, 699646206))
                return Unit
            }
        }
    }
}

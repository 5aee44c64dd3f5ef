/*
 * Item content for the ad provider list: for each index it takes providerList[index], works out
 * whether that provider is at its daily limit, and passes both to AdRewardScreen.ProviderCard with
 * a RewardTokenRequest as the card's action. The constructor fields are shared screen state,
 * handed unchanged to every card's request.
 */
package app.ads3

import T.Y_2
import T.*
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import com.welvavia.cashrank.model.AdProvider
import kotlinx.coroutines.CoroutineScope

class ProviderListContent(
    val providerList: List<AdProvider>,
    val soundIndex: Int,
    val context: Context,
    val loading: Y_2<Boolean>,
    val soundPool: SoundPool,
    val status: Y_2<String>,
    val activity: Activity,
    val scope: CoroutineScope,
    val placement: String,
    val slot: Int,
    val providers: Y_2<List<AdProvider>>,
    val progress: Y_2<Float>
) : (F.l_2, Int, T.l_2, Int) -> Unit {

    override fun invoke(itemScope: F.l_2, index: Int, composer: T.l_2, changed: Int) {
        var dirty = changed
        // The 0xe and 0x70 bits are filled only when the caller left them zero: from
        // composer.f(itemScope) as 4 or 2, and from composer.d(index) as 32 or 16.
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if ((composer as T.p_2).f(itemScope)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as T.p_2).d(index)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146 && (composer as T.p_2).D()) {
            composer.Q()
        } else {
            val provider = providerList[index]
            val composerImpl = composer as T.p_2
            composerImpl.W(200111407)
            // Example: used_today 5 with daily_limit 5 gives true, 4 with 5 gives false.
            val alreadyRewarded = provider.used_today >= provider.daily_limit
            AdRewardScreen.ProviderCard(
                provider,
                alreadyRewarded,
                RewardTokenRequest(soundIndex, alreadyRewarded, context, loading, soundPool, status, provider, activity, scope, placement, slot, providers, progress),
                composerImpl,
                0
            )
            composerImpl.r(false)
        }
    }
}

package ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardListener : OnUserEarnedRewardListener {
    private val callback: Function<*>

    constructor(callback: () -> Unit) {
        this.callback = callback
    }

    constructor(observer: Function2<*, *, *>) {
        this.callback = observer
    }

    override fun onUserEarnedReward(item: RewardItem) {
        (callback as Function0<*>).invoke()
    }

    // Removes the held callback from the shared observer list.
    fun removeRewardCallback() {
        // The list is replaced under the lock on d0.n_2.b so concurrent updates are not lost.
        synchronized(d0.n_2.b) {
            d0.n_2.g = d0.n_2.g - callback
        }
    }
}

package app.ads3

import T.Y_2
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import locale.LocaleTask

class RewardDismissCallback(
    private val isAdLoading: Y_2<Boolean>,
    private val activity: Activity,
    private val context: Context
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Writes only while loading is still set, so a dismissal after another reset changes
        // nothing.
        if(isAdLoading.value) {
            isAdLoading.value = false
        }
    }
    /**
     * Unlike dismissal, a show failure also posts a LocaleTask.
     */
    override fun onAdFailedToShowFullScreenContent(e: AdError) {
        RewardScreen.updateState(isAdLoading, false)
        activity.runOnUiThread(LocaleTask(context, 4))
    }
}

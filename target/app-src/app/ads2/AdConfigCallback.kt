package app.ads2

import android.app.Activity
import app.functions.EmptyCallback
import com.welvavia.cashrank.model.AdConfig
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdConfigCallback(private val activity: Activity, private val action: EmptyCallback, private val mode: Int) : (Map<String, AdConfig>?) -> Unit {

    // Mode 1 is the first fetch and retries once after a delay; mode 0 is that retry.
    override fun invoke(configs: Map<String, AdConfig>?) {
        if (mode == 0){
            if (configs != null && configs.isNotEmpty()) {
                AdManager.cacheAdConfigs(activity, configs, action)
            } else if (AdManager.adConfigs.isNotEmpty()) {
                CoroutineScope(Dispatchers.Main).launch { action() }
            }
        }else{
            if (configs != null && configs.isNotEmpty()) {
                AdManager.cacheAdConfigs(activity, configs, action)
            } else {
                // Wait 3000 ms, then fetch once more with mode 0 so the retry never retries again.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(3000)
                    ApiClient.fetchAdConfig(activity, AdConfigCallback(activity, action, 0))
                }
            }
        }
    }
}

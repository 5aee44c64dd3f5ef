package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class InitCompleteListener : OnInitializationCompleteListener {
  /**
   * The status is ignored; this listener only satisfies MobileAds.initialize.
   */
  override fun onInitializationComplete(status: InitializationStatus) {
  }
}

package startup

import ads.YandexAdProvider
import com.yandex.mobile.ads.common.InitializationListener

/** Yandex SDK init listener of [provider]; nothing waits for it, loads start from AdManager. [kind] tags the caller. */
class YandexInitListener(private val provider: YandexAdProvider, private val kind: Int) : InitializationListener {
    override fun onInitializationCompleted() {}
}

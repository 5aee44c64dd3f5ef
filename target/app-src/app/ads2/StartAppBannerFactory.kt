package app.ads2

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.startapp.sdk.ads.banner.Banner

object StartAppBannerFactory : (Context) -> ViewGroup {

    override fun invoke(context: Context): ViewGroup {
        val banner = Banner(context)
        val container = FrameLayout(context).apply {
            // The banner is centered at its own size inside a frame, and loading begins only after
            // it is attached.
            addView(banner, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ))
        }
        banner.loadAd()
        return container
    }
}

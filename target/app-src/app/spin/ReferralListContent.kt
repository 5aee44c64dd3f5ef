package app.spin

import android.content.Context
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Recomposition entry that draws the list again with the same arguments.
 */
class ReferralListContent(
    @JvmField val context: Context,
    @JvmField val kind: List<*>,
    @JvmField val seconds: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as T.l_2
        (p2 as Number).toInt()
        // Both branches make the same call, so variant does not change the result.
        when (variant) {
            0 -> {
                // or 1 sets the low bit before M: 6 becomes 7, and 7 stays 7.
                val flags = T.q_2.M(seconds or 1)
                BannerCarousel.showBanners(context, kind, c, flags)
            }
            else -> {
                val flags = T.q_2.M(seconds or 1)
                BannerCarousel.showBanners(context, kind, c, flags)
            }
        }
        return Unit
    }
}

package c0

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.welvavia.cashrank.R

/**
 * An app class that R8 merged under this name; [kind] selects its role. Kind 7, built from
 * (loading, context), is the display listener of a StartApp rewarded video on the video-ads
 * screen: the end of the show releases the loading flag; an ad that could not be shown also says so.
 */
class m_2(private val kind: Int, private val loading: MutableState<Boolean>, private val context: Context) : AdDisplayListener {
    override fun adHidden(ad: Ad?) {
        loading.value = false
    }

    override fun adNotDisplayed(ad: Ad?) {
        loading.value = false
        Toast.makeText(context, context.getString(R.string.error_video_not_available), Toast.LENGTH_SHORT).show()
    }

    override fun adDisplayed(ad: Ad?) {}

    override fun adClicked(ad: Ad?) {}
}

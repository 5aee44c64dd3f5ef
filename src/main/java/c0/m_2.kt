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
class m_2(private val kind: Int, private val loading: MutableState<Boolean>, private val context: Context?) : AdDisplayListener {
    // R8 merged Compose graphics' DrawContext into this class too (a canvas draw scope's context):
    // k() its size (packed), o(size) sets it, j() its canvas (f() save, m() restore), c its transform.
    private var drawContext: androidx.compose.ui.graphics.drawscope.DrawContext? = null

    constructor(drawContext: androidx.compose.ui.graphics.drawscope.DrawContext) : this(-1, androidx.compose.runtime.mutableStateOf(false), null) {
        this.drawContext = drawContext
    }

    class Canvas(private val canvas: androidx.compose.ui.graphics.Canvas) {
        fun f() = canvas.save()
        fun m() = canvas.restore()
    }

    val c: Any? get() = drawContext?.let { k2.t_2(it.transform) }

    fun k(): Long = drawContext!!.size.let { k0.e_2.pack(it.width, it.height) }

    fun o(size: Long) {
        drawContext!!.size = k0.e_2.size(size)
    }

    fun j(): Canvas = Canvas(drawContext!!.canvas)

    override fun adHidden(ad: Ad?) {
        loading.value = false
    }

    override fun adNotDisplayed(ad: Ad?) {
        loading.value = false
        Toast.makeText(context, context!!.getString(R.string.error_video_not_available), Toast.LENGTH_SHORT).show()
    }

    override fun adDisplayed(ad: Ad?) {}

    override fun adClicked(ad: Ad?) {}
}

// Stand-in for the Chartboost SDK's impression view (the layout holding an ad's web view).
package ads.core

import android.content.Context
import android.webkit.WebView
import android.widget.RelativeLayout

open class AdContext(context: Context) : RelativeLayout(context) {
    var webViewHolder: WebView? = null
}

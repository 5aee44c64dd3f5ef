// Stand-in for the Chartboost URL opener: opens the url with a view intent.
package ads.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import ads.impression.AdImpression

class UrlOpener {
    fun open(context: Context?, impression: AdImpression?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

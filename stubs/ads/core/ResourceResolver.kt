// Stand-in for the Chartboost SDK's orientation helper (1 portrait, 2 landscape, from the configuration).
package ads.core

import android.content.Context
import android.content.res.Configuration

object ResourceResolver {
    @JvmStatic
    fun getOrientation(context: Context): Int =
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else 1
}

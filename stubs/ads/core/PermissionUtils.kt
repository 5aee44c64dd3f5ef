// Stand-in for the Chartboost SDK's permission check (0 granted, -1 denied).
package ads.core

import android.content.Context

object PermissionUtils {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkCallingOrSelfPermission(permission)
}

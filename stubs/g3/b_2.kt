// Stand-in for the R8-renamed encrypted shared preferences (androidx.security.crypto is not served):
// it keeps the values in the plain preferences it wraps.
package g3

import android.content.SharedPreferences

class b_2(private val prefs: SharedPreferences) : SharedPreferences by prefs

typealias a_2 = SharedPreferences.Editor

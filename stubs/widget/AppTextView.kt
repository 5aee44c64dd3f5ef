// Stand-in for AppCompat's AppCompatTextView under a renamed name: a platform TextView.
package widget

import android.content.Context
import android.widget.TextView

open class AppTextView(context: Context) : TextView(context)

// Stand-in for androidx.core's API 23 TextView break helpers under a renamed name.
package textcompat

import android.widget.TextView

object BreakSettings {
    fun breakStrategy(textView: TextView): Int = textView.breakStrategy

    fun hyphenationFrequency(textView: TextView): Int = textView.hyphenationFrequency
}

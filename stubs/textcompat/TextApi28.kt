// Stand-in for androidx.core's API 28 TextView/ICU helpers under a renamed name (platform calls).
package textcompat

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.widget.TextView

object TextApi28 {
    fun textMetricsParams(textView: TextView): PrecomputedText.Params = textView.textMetricsParams

    fun digitStrings(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

    fun setFirstBaselineToTopHeight(textView: TextView, height: Int) {
        textView.firstBaselineToTopHeight = height
    }
}

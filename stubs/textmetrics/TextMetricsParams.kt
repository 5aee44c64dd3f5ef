// Stand-in for androidx.core's PrecomputedTextCompat.Params under a renamed name: the paint, text
// direction, break strategy and hyphenation frequency text is measured with.
package textmetrics

import android.text.PrecomputedText
import android.text.TextDirectionHeuristic
import android.text.TextPaint

class TextMetricsParams(
    val textPaint: TextPaint,
    val textDirection: TextDirectionHeuristic?,
    val breakStrategy: Int,
    val hyphenationFrequency: Int,
) {
    var wrapped: PrecomputedText.Params? = null

    constructor(params: PrecomputedText.Params) :
        this(params.textPaint, params.textDirection, params.breakStrategy, params.hyphenationFrequency) {
        wrapped = params
    }
}

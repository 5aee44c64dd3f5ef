// Stand-in for androidx.core's ICU DecimalFormatSymbols helper under a renamed name.
package textcompat

import android.icu.text.DecimalFormatSymbols
import java.util.Locale

object LocaleFormats {
    fun symbolsFor(locale: Locale): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
}

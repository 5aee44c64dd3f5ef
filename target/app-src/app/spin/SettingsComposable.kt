package app.spin

import androidx.compose.runtime.Composer
import com.welvavia.cashrank.model.AppSettings

/**
 * One class serves two composables. Mode 0 to 19 goes to HomeScreen.showHomeScreen, and every
 * other mode goes to R.F_2.b. The fields are untyped so either set of arguments fits.
 */
class `SettingsComposable` private constructor(
    private val mode: Int,
    private val settingsOrModifier: Any?,
    private val onAction: () -> Unit,
    private val extraOrProperties: Any?,
    private val labelOrContent: Any?,
    private val flags: Int,
    private val flagsMask: Int
) : (Any?, Any?) -> Unit {

    /**
     * Mode must be within 0..19 here, or the casts in invoke fail.
     */
    constructor(
        settings: AppSettings,
        onAction: () -> Unit,
        extraState: () -> Unit,
        label: String,
        flags: Int,
        flagsMask: Int,
        mode: Int
    ) : this(mode, settings, onAction, extraState, label, flags, flagsMask)

    /**
     * Mode is always 20, so these calls take the R.F_2.b path.
     */
    constructor(
        onAction: () -> Unit,
        modifier: f0.n_2,
        properties: Y0.o_2,
        content: b0.a_2,
        flags: Int,
        flagsMask: Int
    ) : this(20, modifier, onAction, properties, content, flags, flagsMask)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver1: Any?, receiver2: Any?) {
        val composer = receiver1 as Composer
        // The lowest bit is forced on before the value goes to T.q_2.M. For example, flags 6
        // becomes 7.
        val updated = T.q_2.M(flags or 1)
        when (mode) {
            in 0..19 -> HomeScreen.showHomeScreen(
                settingsOrModifier as AppSettings,
                onAction,
                extraOrProperties as () -> Unit,
                labelOrContent as String,
                composer,
                updated,
                flagsMask
            )
            else -> R.F_2.b(
                onAction,
                settingsOrModifier as f0.n_2,
                extraOrProperties as Y0.o_2,
                labelOrContent as b0.a_2,
                composer,
                updated,
                flagsMask
            )
        }
    }
}

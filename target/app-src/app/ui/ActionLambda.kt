package app.ui

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Lambda
import web.SplashScreenCallback

class ActionLambda(
    private val enabled: Boolean,
    private val target: Any?,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 1: invoking calls the toggle with the inverse of enabled.
     */
    constructor(onToggle: (Boolean) -> Any?, enabled: Boolean) : this(enabled, onToggle, 1)

    constructor(target: Any?, enabled: Boolean, kind: Int) : this(enabled, target, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 1 and 2 behave the same. Kind 3 and the default kind act only when enabled is
        // false.
        when (kind) {
            0 -> {
                val view = target as BoostUi
                // Kind 0: enabled clears focus, otherwise the view requests it.
                if (enabled) view.clearFocus() else view.requestFocus()
            }
            1 -> (target as (Boolean) -> Any?).invoke(!enabled)
            2 -> (target as (Boolean) -> Any?).invoke(!enabled)
            3 -> if (!enabled) (target as () -> Any?).invoke()
            4 -> (target as OnBackPressedCallback).isEnabled = enabled
            else -> if (!enabled) (target as SplashScreenCallback).invoke()
        }
        return Unit
    }
}

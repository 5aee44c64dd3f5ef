/*
 * Runs one of several zero-argument actions chosen by kind, reusing five untyped constructor slots
 * whose real types depend on that kind. Kind 0 builds a CbsFactory2 from the Android, application
 * and executor components, and kind 1 forwards a callback to a CallbackHandler. Every other kind
 * settles a reward attempt by calling a claim callback or showing an error toast.
 */
package ads.core

import com.welvavia.cashrank.R
import android.content.Context
import app.auth.Utils
import app.callbacks.CallbackHandler
import app.callbacks.CallbackTarget
import app.checkin.RewardClaimCallback
import app.checkin.flagNone
import app.functions.EmptyCallback
import app.options.CallbackOptions
import androidx.compose.runtime.MutableState
import app.tictactoe.EMPTY_CELL
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Each slot is cast to the type its branch expects, so objects placed in the wrong slots for a
 * kind fail with ClassCastException when invoke runs, not at construction.
 */
internal class ComponentLambda(val androidComponent: Any, val componentHolder: Any, val applicationComponent: Any, val executorComponent: Any, val privacyApi: Any, val kind: Int) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val appComponent = applicationComponent as ApplicationComponent
                // Reading secondaryComponent.value here means kind 0 needs componentHolder to be a
                // fully built LazyComponents.
                return CbsFactory2(
                    (androidComponent as AndroidComponent).context,
                    (componentHolder as LazyComponents).secondaryComponent.value as BoostAuthCallback,
                    appComponent.sessionProvider(),
                    appComponent.identityProvider(),
                    (executorComponent as ExecutorComponent).backgroundExecutor,
                    (appComponent.sdkConfig().get() as MediaConfig).settings,
                    privacyApi as PrivacyApi
                )
            }
            1 -> {
                val callback = componentHolder as EmptyCallback
                val target = applicationComponent as CallbackTarget
                (androidComponent as CallbackHandler).handle(callback, target, executorComponent as String, privacyApi as CallbackOptions)
                return unit
            }
            2 -> {
                // Kind 2 clears the state flag before deciding, so the flag is false whether the
                // claim goes ahead or the video-unavailable toast is shown.
                val noneFlag = flagNone
                (privacyApi as MutableState<Boolean>).value = false
                (if ((androidComponent as Ref.BooleanRef).element){
                    (componentHolder as RewardClaimCallback).invoke(applicationComponent as String)
                } else {
                    Utils.showToast(
                        executorComponent as Context, R.string.error_video_not_available,
                        executorComponent, 0
                    )
                })
                return unit
            }
            else-> {
                (if ((androidComponent as Ref.BooleanRef).element) {
                    (componentHolder as RewardClaimCallback).invoke(applicationComponent as String)
                } else {
                    // For any kind other than 0, 1 or 2, the flag is cleared only on this failure
                    // path, and a successful check leaves it unchanged.
                    val emptyCell = EMPTY_CELL
                    (privacyApi as MutableState<Boolean>).value = false
                    Utils.showToast(
                        executorComponent as Context
                        , R.string.error_reward_not_available,
                        executorComponent, 0
                    )
                })
                return unit
            }
        }
    }
}

/*
 * Draws the contents of one scratch card as a lambda that takes a scope, a composer and an integer
 * mask. It lays out an outer box holding a result column. Depending on status.value, it then adds
 * a start overlay with a StartButton, a clipped scratch surface with a pointer handler, or
 * nothing. The column shows an icon, a label and either the formatted win amount or a retry text,
 * all picked from winAmount. StartScratchAction and ScratchCardAction are both given status,
 * winAmount, revealMask, scratchCanvas and pointerState, so the start overlay and the scratch
 * surface share one set of state holders.
 */
package app.scratchcard

import D.z_2
import L.w0_2
import N3.p0_2
import R.E0_2
import R.K2_2
import T.X_2
import T.*
import T.u0_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import com.welvavia.cashrank.R
import l0.B_2
import l0.G_2
import l0.M_2
import p.D_2
import y0.U_2

/**
 * status, winAmount, label and scratched are read through value on each invocation rather than
 * copied at construction. The canvas size, brushSize and the path and mask holders are passed on
 * to ScratchCardAction unchanged.
 */
class ScratchCardContent(
    val scope: B_2,

    val status: Y_2<String>,
    val winAmount: Y_2<Double>,
    val label: Y_2<String>,

    val scratched: Y_2<Boolean>,
    val cardId : Int,
    val context : Context,
    val cardType : String,
    val soundId: Int,
    val soundPool: SoundPool,
    val activity: Activity?,
    val pointerState : G_2,

    val resultState: Y_2<String>,
    val   revealProgress: X_2,
    val revealMask: X_2,
    val scratchCanvas: X_2,
    val canvasWidth: Int,
    val canvasHeight : Int,
    val brushSize : Int,
    val  scratchPath: X_2
) : (z_2, T.l_2, Int) -> Unit {

    override fun invoke(cardScope: z_2, composer: T.l_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as T.p_2).D()) {
            composer.Q()
        } else {
            // fillMax is the modifier of the outer box, the start overlay and the scratch surface,
            // so all three cover the same area. baseModifier feeds the column, the icon and the
            // spacer.
            val baseModifier = f0.k.b
            val fillMax = androidx.compose.foundation.layout.c_2.c
            val boxAlignment = f0.b_2.f
            val composerImpl = composer as T.p_2

            // Outer box filling the card
            composerImpl.W(733328855)
            // The same sequence is repeated for each container below. It reads a measure policy,
            // the key hash P and locals n(), then calls m(nodeFactory) when O is true and k0()
            // otherwise. Finally it passes the policy, locals and key hash to the A0.i_2 setters.
            val boxPolicy = D.q_2.c(boxAlignment, false, composerImpl)
            composerImpl.W(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val nodeFactory = A0.i_2.b
            val boxContent = U_2.i(fillMax)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = A0.i_2.e
            T.q_2.K(composerImpl, setMeasurePolicy, boxPolicy)
            val setLocals = A0.i_2.d
            T.q_2.K(composerImpl, setLocals, boxLocals)
            val setKeyHash = A0.i_2.f
            // The key hash is written back only when O is true or L() differs from the hash read
            // before the node.
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                D_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            D_2.u(0, boxContent, u0_2(composerImpl), composerImpl, 2058660585)

            // Result column, dimmed unless the card is claimable
            val columnAlignment = f0.b_2.n
            // Only the exact string "claimable" gives 1.0. Every other status, including "start"
            // and "scratching", gives 0.1.
            val columnModifier = t0.c_2.m(baseModifier, if (status.value == "claimable") 1.0f else 0.1f)
            composerImpl.W(-483455358)
            val columnPolicy = D.y_2.a(D.i_2.c, columnAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnContent = U_2.i(columnModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, columnPolicy)
            T.q_2.K(composerImpl, setLocals, columnLocals)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                D_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            columnContent.invoke(u0_2(composerImpl), composerImpl, 0)
            composerImpl.W(2058660585)

            val icon = p0_2.G()
            // The tint depends on Stack.amountOf(winAmount) being above zero. The label, amount
            // colour and amount text below test winAmount.value directly instead.
            val iconTint = if (Stack.amountOf(winAmount) > 0.0) Stack.highlightColor else Stack.mutedColor
            E0_2.b(
                icon, null,
                J3.a_2.U(androidx.compose.foundation.layout.c_2.i(baseModifier, 80), 20, null, 0L, Stack.highlightColor, 14),
                iconTint, composerImpl, 432, 0
            )
            J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(baseModifier, 16))

            composerImpl.W(-282821450)
            // A positive amount shows the stored label upper-cased, so "bonus" becomes "BONUS".
            // Zero or a negative amount shows the txt_no_chance string resource.
            val labelText = if (winAmount.value > 0.0) label.value.uppercase() else j.a_2.J(composerImpl, R.string.txt_no_chance)
            composerImpl.r(false)

            // Uses winColor for a positive amount and mutedColor otherwise. It colours whichever
            // of the two texts below is shown, and it also goes, through l0.s_2.c with 0.5f, into
            // the style of the amount text.
            val amountColor = if (winAmount.value > 0.0) Stack.winColor else Stack.mutedColor
            K2_2.b(
                labelText, null, Stack.labelColor, J3.a_2.A(12), null, N0.k.h, null, J3.a_2.A(2), null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 12782976, 0, 130898
            )

            if (winAmount.value > 0.0) {
                composerImpl.W(-282820979)
                // Formats the amount to two decimals after a dollar sign, so 3.5 becomes "$3.50".
                // String.format uses the default locale, so the decimal separator can differ
                // between devices.
                K2_2.b(
                    "\$" + String.format("%.2f", winAmount.value), null, amountColor, J3.a_2.A(48), null, N0.k.j,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I0.z_2(0L, 0L, null, null, 0L, M_2(l0.s_2.c(0.5f, amountColor), 20.0f, 2), 0, 0L, 16769023),
                    composerImpl, 199680, 0, 65490
                )
                composerImpl.r(false)
            } else {
                composerImpl.W(-282820553)
                // Zero or negative amounts show the txt_retry resource at size 32 instead of a
                // number at size 48.
                K2_2.b(
                    j.a_2.J(composerImpl, R.string.txt_retry), null, amountColor, J3.a_2.A(32), null, N0.k.j, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026
                )
                composerImpl.r(false)
            }
            D_2.w(composerImpl, false, true, false, false)

            // Only "start" and "scratching" add an overlay. Any other status, such as "claimable",
            // leaves just the result column inside the outer box.
            if (status.value == "start") {
                // Start overlay on top of the card
                composerImpl.W(-1450375739)
                val startModifier = androidx.compose.foundation.a_2.a(fillMax, scope, null, 6)
                composerImpl.W(733328855)
                val startPolicy = D.q_2.c(boxAlignment, false, composerImpl)
                composerImpl.W(-1323940314)
                val startKeyHash = composerImpl.P
                val startLocals = composerImpl.n()
                val startContent = U_2.i(startModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                T.q_2.K(composerImpl, setMeasurePolicy, startPolicy)
                T.q_2.K(composerImpl, setLocals, startLocals)
                if (composerImpl.O || composerImpl.L() != startKeyHash) {
                    D_2.t(startKeyHash, composerImpl, startKeyHash, setKeyHash)
                }
                D_2.u(0, startContent, u0_2(composerImpl), composerImpl, 2058660585)
                // StartButton receives Stack.isSet(scratched) and a StartScratchAction built from
                // this card's id, sound, canvas and state holders, including status, label and
                // resultState.
                Stack.StartButton(
                    Stack.isSet(scratched),
                    StartScratchAction(
                        cardId, context, cardType, scratched, soundId, soundPool, activity, pointerState,
                        winAmount, resultState, revealProgress, label, revealMask, scratchCanvas, status
                    ),
                    composerImpl, 0
                )
                D_2.w(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else if (status.value == "scratching") {
                // Scratch surface reacting to pointer input
                composerImpl.W(-1450375294)
                // The surface is clipped to ScratchStyle.clipShape. ScratchCardAction gets the
                // canvas width, height and brushSize together with scratchPath, revealMask, status
                // and winAmount, and A.r_2 is built from scope, pointerState and revealMask.
                val clippedModifier = androidx.compose.ui.graphics.a_2.a(fillMax, ScratchStyle.clipShape)
                val gestureHandler = ScratchCardAction(
                    context, soundPool, canvasWidth, pointerState, canvasHeight, brushSize,
                    scratchPath, scratchCanvas, revealMask, status, winAmount
                )
                m9.l_2.a(
                    A4.g_2.p(clippedModifier, B0.t_2.j, w0_2(13, gestureHandler, null)),
                    A.r_2(scope, pointerState, revealMask, 19),
                    composerImpl, 0
                )
                composerImpl.r(false)
            } else {
                composerImpl.W(-1450372269)
                composerImpl.r(false)
            }
            D_2.w(composerImpl, false, true, false, false)
        }
    }
}

/*
 * Function object that renders one of twenty screens or dialogs chosen by switchId, handing each
 * the stored callback, the composer and the flags value with its lowest bit set. The two-argument
 * constructor fixes switchId at 13, the only branch that builds its content inline: a bordered,
 * rounded card whose body is QuestCardContent. Every switchId outside 0..18, negatives included,
 * lands on showVisitScreen.
 */
package app.auth

import app.scratchcard.CoinBalance
import app.checkin.CheckinDialog
import app.games.showGameScreen
import app.home.BackNavigationHandler
import app.home.SpinCompletedEffect
import app.spin.SpinScreen
import app.home.showSettingsDialog
import app.leaderboard.LeaderboardScreen
import app.mining.MiningScreen
import app.actions.ResultScreen
import app.game.equation.QuizScreen
import app.reward.ScreenContent
import app.tictactoe.GameScreen
import app.timer.ConfettiAnimation
import app.timer.DARK_GRAY
import app.timer.GOLD
import app.timer.QuestCardContent
import app.timer.TimerScreen
import app.transactions.TransactionsScreen
import app.webvisit.showVisitScreen
import app.withdraw.withdrawScreen

internal class PreviewLambda : (T.l_2, Int) -> Unit {
    private val flags: Int
    private val switchId: Int
    private val callback: () -> Unit

    constructor(flags: Int, switchId: Int, callback: () -> Unit) {
        this.flags = flags
        this.switchId = switchId
        this.callback = callback
    }

    /**
     * Lets callers create the quest-card variant without naming the branch; for example
     * PreviewLambda(0, cb) behaves like PreviewLambda(0, 13, cb).
     */
    constructor(flags: Int, callback: () -> Unit) : this(flags, 13, callback) {}

    override fun invoke(composer: T.l_2, i: Int) {
        when (switchId) {
            // Every delegated screen gets flags OR 1, so flags 4 becomes 5, while flags 5 stays 5.
            0 -> showPrestigeDialog(callback, composer, T.q_2.M(flags or 1))
            1 -> showSettingsDialog(callback, composer, T.q_2.M(flags or 1))
            2 -> BackNavigationHandler(callback, composer, T.q_2.M(flags or 1))
            3 -> SpinCompletedEffect(callback, composer, T.q_2.M(flags or 1))
            4 -> SpinScreen(callback, composer, T.q_2.M(flags or 1))
            5 -> ResultScreen(callback, composer, T.q_2.M(flags or 1))
            6 -> ScreenContent(callback, composer, T.q_2.M(flags or 1))
            7 -> CheckinDialog(callback, composer, T.q_2.M(flags or 1))
            8 -> LeaderboardScreen(callback, composer, T.q_2.M(flags or 1))
            9 -> MiningScreen(callback, composer, T.q_2.M(flags or 1))
            10 -> TransactionsScreen(callback, composer, T.q_2.M(flags or 1))
            11 -> ConfettiAnimation(callback, composer, T.q_2.M(flags or 1))
            12 -> TimerScreen(callback, composer, T.q_2.M(flags or 1))
            13 -> {
                // The early branch is taken only when bits 0, 1 and 3 of i together equal exactly
                // 2 and D() on the composer returns true; for example i = 2 or 6 qualifies, while
                // i = 3 or 10 does not.
                if ((i and 0xb) == 2 && (composer as T.p_2).D()) {
                    (composer as T.p_2).Q()
                } else {
                    val colors = R.q0_2.n(DARK_GRAY, composer, 6)
                    val shape = K.e_2.b(24)
                    val borderColor = GOLD
                    // Uses width 2 and the same GOLD colour that is passed again in the first
                    // argument below.
                    val border = app.compat.L0_2.a(2, borderColor)
                    // QuestCardContent receives the raw flags, not flags OR 1, unlike the
                    // delegated branches.
                    R.q0_2.b(
                        J3.a_2.U(f0.k.b, 30, null, 0L, borderColor, 14),
                        shape,
                        colors,
                        null,
                        border,
                        b0.f_2.b(
                            composer,
                            -512933089,
                            QuestCardContent(flags, callback)
                        ),
                        composer,
                        221190,
                        8
                    )
                }
            }
            14 -> QuizScreen(callback, composer, T.q_2.M(flags or 1))
            15 -> CoinBalance(callback, composer, T.q_2.M(flags or 1))
            16 -> showGameScreen(callback, composer, T.q_2.M(flags or 1))
            17 -> GameScreen(callback, composer, T.q_2.M(flags or 1))
            18 -> withdrawScreen(callback, composer, T.q_2.M(flags or 1))
            else -> showVisitScreen(callback, composer, T.q_2.M(flags or 1))
        }
    }
}

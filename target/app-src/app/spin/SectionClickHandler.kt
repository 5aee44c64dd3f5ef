package app.spin

import android.content.Context

import app.auth.Utils

import com.welvavia.cashrank.model.HomeSection

import okhttp3.OkHttpClient

import T.Y_2

/**
 * Routes a tapped section to one action by substring tests on key_name. Tests run in a fixed order
 * and the first match wins, so reordering them changes where shared keys go.
 */
class SectionClickHandler(
    private val context: Context,
    userName: String,
    private val client: OkHttpClient,
    private val soundId: Int,
    private val soundPool: android.media.SoundPool,
    private val withdrawAction: Y_2<(() -> Unit)?>,
    private val historyAction: Y_2<(() -> Unit)?>,
    private val spinAction: Y_2<(() -> Unit)?>,
    private val scratchAction: Y_2<(() -> Unit)?>,
    private val quizAction: Y_2<(() -> Unit)?>,
    private val referAction: Y_2<(() -> Unit)?>,
    private val gamesAction: Y_2<(() -> Unit)?>,
    private val leaderboardAction: Y_2<(() -> Unit)?>,
    private val dailyAction: Y_2<(() -> Unit)?>,
    private val ticTacToeAction: Y_2<(() -> Unit)?>,
    private val videoAction: Y_2<(() -> Unit)?>,
    private val webAction: Y_2<(() -> Unit)?>,
    private val soloAction: Y_2<(() -> Unit)?>,
    private val miningAction: Y_2<(() -> Unit)?>,
    private val questAction: Y_2<(() -> Unit)?>,
    private val offerwallAction: Y_2<(() -> Unit)?>
) : (HomeSection) -> Unit {
    
    override fun invoke(section: HomeSection) {
        // The sound plays before any matching, so an unrecognised key still clicks before its
        // toast.
        playSound(soundId, context, soundPool)
        val keyName = section.key_name
        // All sixteen StateAction wrappers are built on every tap, though at most one of them
        // runs.
        val withdrawRef = StateAction(withdrawAction, 14)
        val historyRef = StateAction(historyAction, 15)
        val spinRef = StateAction(spinAction, 16)
        val scratchRef = StateAction(scratchAction, 17)
        val quizRef = StateAction(quizAction, 18)
        val referRef = StateAction(referAction, 19)
        val gamesRef = StateAction(gamesAction, 20)
        val leaderboardRef = StateAction(leaderboardAction, 21)
        val dailyRef = StateAction(dailyAction, 6)
        val ticTacToeRef = StateAction(ticTacToeAction, 7)
        val videoRef = StateAction(videoAction, 8)
        val webRef = StateAction(webAction, 9)
        val soloRef = StateAction(soloAction, 10)
        val miningRef = StateAction(miningAction, 11)
        val questRef = StateAction(questAction, 12)
        val offerwallRef = StateAction(offerwallAction, 13)
        // Trimmed and lowercased first, so "  Daily_Bonus " becomes "daily_bonus". All tests below
        // use contains, not equality.
        val lowerKey = keyName.trim().lowercase()
        // Offerwall is tested first, so "top_offer_daily" opens the offerwall and not daily.
        if (!lowerKey.contains("offerwall") && !lowerKey.contains("top_offer")) {
            // Daily comes before spin, so "daily_spin" opens daily. Any key containing "check"
            // also lands here.
            if (!lowerKey.contains("daily") && !lowerKey.contains("check")) {
                if (!lowerKey.contains("leaderboard") && !lowerKey.contains("king_pot")) {
                    if (lowerKey.contains("withdraw")) {
                        withdrawRef.invoke()
                        return
                    } else {
                        // Withdraw is tested before history, so "withdraw_history" opens withdraw.
                        if (lowerKey.contains("history")) {
                            historyRef.invoke()
                            return
                        } else {
                            if (lowerKey.contains("refer")) {
                                referRef.invoke()
                                return
                            } else {
                                // Spin comes well before solo/lucky, so "lucky_spin" opens spin.
                                if (lowerKey.contains("spin")) {
                                    spinRef.invoke()
                                    return
                                } else {
                                    if (lowerKey.contains("scratch")) {
                                        scratchRef.invoke()
                                        return
                                    } else {
                                        // Quiz is tested before games, so "quiz_games" opens quiz.
                                        if (!lowerKey.contains("quiz") && !lowerKey.contains("math")) {
                                            if (!lowerKey.contains("html5") && !lowerKey.contains("games")) {
                                                // This runs after the games test, so "tic_games"
                                                // opens games. Any key containing "tic" lands here,
                                                // e.g. "statistic".
                                                if (lowerKey.contains("tic")) {
                                                    ticTacToeRef.invoke()
                                                    return
                                                } else {
                                                    if (!lowerKey.contains("video") && !lowerKey.contains("watch")) {
                                                        if (!lowerKey.contains("web") && !lowerKey.contains("visit")) {
                                                            if (!lowerKey.contains("solo") && !lowerKey.contains("lucky")) {
                                                                if (!lowerKey.contains("collect") && !lowerKey.contains("mining")) {
                                                                    // This is the last test. Anything still unmatched
                                                                    // falls through to the toast and no action runs.
                                                                    if (!lowerKey.contains("quest") && !lowerKey.contains("chest")) {
                                                                        // Unknown section key: show a message instead
                                                                        Utils.showToast(context, 2131755142, context, 0)
                                                                        return
                                                                    } else {
                                                                        questRef.invoke()
                                                                        return
                                                                    }
                                                                } else {
                                                                    miningRef.invoke()
                                                                    return
                                                                }
                                                            } else {
                                                                soloRef.invoke()
                                                                return
                                                            }
                                                        } else {
                                                            webRef.invoke()
                                                            return
                                                        }
                                                    } else {
                                                        videoRef.invoke()
                                                        return
                                                    }
                                                }
                                            } else {
                                                gamesRef.invoke()
                                                return
                                            }
                                        } else {
                                            quizRef.invoke()
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    leaderboardRef.invoke()
                    return
                }
            } else {
                dailyRef.invoke()
                return
            }
        } else {
            offerwallRef.invoke()
            return
        }
    }
}

/*
 * Draws one of twelve content variants (kinds 0 to 10, plus a fallback for any other kind) from a
 * single shared MutableState whose value type depends on kind: a Boolean for the loading-or-label
 * buttons, a List for the podium, and a String or Number for the text rows. Calling the object
 * like a function runs the matching when branch on each composition. Because the value is read
 * from a MutableState, Compose redraws the content when that value changes, for example swapping a
 * label for a spinner. Each kind must be paired with a state of the matching type, since the
 * branches cast the value without checking it.
 */
package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.leaderboard.Podium
import app.profile.LabelColor
import app.profile.balanceColor
import app.game.equation.textSecondary
import app.scratchcard.CoinBalance

// Content lambdas of several buttons, a list item and a card; kind selects which one is drawn.
class ButtonContent(private val state: MutableState<Any?>, private val kind: Int) {
    /**
     * The operator modifier lets a caller write content(scope) so the instance can be passed where
     * a content lambda is expected.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Any kind outside 0 to 10, including negative values, falls through to the else branch.
        when (kind) {
            0 -> {
                // When the value is true, a spinner replaces the label. A null or non-Boolean
                // value makes this cast throw.
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color(l0.s_2.b.toULong())
                    )
                } else {
                    Text(
                        text = stringResource(2131755072),
                        fontSize = 14.sp,
                        fontWeight = N0.k.j,
                        letterSpacing = 1.sp
                    )
                }
            }

            // This branch matches kind 0 except that fontSize is left unset, so the Text takes its
            // size from the surrounding text style.
            1 -> {
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color(l0.s_2.b.toULong())
                    )
                } else {
                    Text(
                        text = stringResource(2131755486),
                        fontWeight = N0.k.j,
                        letterSpacing = 1.sp
                    )
                }
            }

            // This branch uses the same resource as kind 0 but a different weight constant and no
            // letter spacing.
            2 -> {
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color(l0.s_2.b.toULong())
                    )
                } else {
                    Text(
                        text = stringResource(2131755072),
                        fontSize = 14.sp,
                        fontWeight = N0.k.h
                    )
                }
            }

            // The spinner here has a 2.5dp stroke. When idle, an icon, a 10dp gap and the label
            // are emitted in sequence with one shared tint, and the enclosing layout places them.
            3 -> {
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color(l0.s_2.b.toULong()),
                        strokeWidth = 2.5.dp
                    )
                } else {
                    // The null contentDescription keeps accessibility services from announcing the
                    // icon, and the label that follows carries the meaning.
                    Icon(
                        imageVector = a.a_2.v(),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color(l0.s_2.b.toULong())
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = stringResource(2131755276),
                        color = Color(l0.s_2.b.toULong()),
                        fontSize = 14.sp,
                        fontWeight = N0.k.j,
                        letterSpacing = 1.sp
                    )
                }
            }

            4 -> {
                // An empty list draws nothing, not even the spacer, so no 16dp gap is left behind.
                if ((state.value as List<*>).isNotEmpty()) {
                    // take(3) passes at most the first three entries, so a two-entry list passes
                    // both.
                    Podium((state.value as List<*>).take(3))
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            5 -> {
                Column(
                    modifier = androidx.compose.foundation.layout.c_2.c,
                    verticalArrangement = D.i_2.e,
                    horizontalAlignment = f0.b_2.n
                ) {
                    Text(
                        text = stringResource(2131755081),
                        color = LabelColor,
                        fontSize = 12.sp
                    )
                    // The as cast binds before the plus sign, so the cast string is appended to
                    // the dollar sign: "12.50" displays as "$12.50".
                    Text(
                        text = "$" + state.value as String?,
                        color = balanceColor,
                        fontSize = 20.sp,
                        fontWeight = N0.k.j
                    )
                }
            }

            6 -> {
                // Any Number is accepted and widened to Double before it is formatted into the
                // resource string, so an Int 5 is passed as 5.0.
                Text(
                    text = stringResource(2131755122, (state.value as Number).toDouble()),
                    color = textSecondary,
                    fontSize = 12.sp,
                    fontWeight = N0.k.h
                )
            }

            7 -> {
                // The whole state object is handed to CoinBalance.isSet instead of being unwrapped
                // here.
                if (CoinBalance.isSet(state)) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color(CoinBalance.highlightColor.toULong())
                    )
                } else {
                    // This label is a literal rather than a string resource, so it is not
                    // localized.
                    Text(
                        text = "CONTINUE",
                        color = Color(CoinBalance.highlightColor.toULong()),
                        fontWeight = N0.k.j
                    )
                }
            }

            8 -> {
                // String.format uses the default locale and two decimal places, so 3.456 becomes
                // "3.46", with a comma as the separator in some locales. That result is combined
                // with the resource string.
                Text(
                    text = P1.o_2.o(
                        stringResource(2131755659),
                        String.format("%.2f", *arrayOf<Any?>(CoinBalance.amountOf(state)))
                    ),
                    color = Color(CoinBalance.highlightColor.toULong()),
                    fontSize = 12.sp,
                    fontWeight = N0.k.h
                )
            }

            9 -> {
                Icon(
                    imageVector = y4.b_2.A(),
                    contentDescription = null,
                    tint = Color(l0.s_2.b.toULong())
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = if (state.value == "X") stringResource(2131755095) else stringResource(2131755738),
                    color = Color(l0.s_2.b.toULong()),
                    fontWeight = N0.k.h
                )
            }

            10 -> {
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color(l0.s_2.b.toULong())
                    )
                } else {
                    Text(
                        text = stringResource(2131755167),
                        color = Color(l0.s_2.b.toULong()),
                        fontSize = 14.sp,
                        fontWeight = N0.k.j,
                        letterSpacing = 1.sp
                    )
                }
            }

            else -> {
                // This fallback matches kind 3 in a smaller form: a 20dp spinner and icon, a 2dp
                // stroke, an 8dp gap and 13sp text.
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color(l0.s_2.b.toULong()),
                        strokeWidth = 2.dp
                    )
                } else {
                    Icon(
                        imageVector = a.a_2.v(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(l0.s_2.b.toULong())
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(2131755275),
                        color = Color(l0.s_2.b.toULong()),
                        fontSize = 13.sp,
                        fontWeight = N0.k.j
                    )
                }
            }
        }
    }
}

/*
 * Renders four Compose layouts from one class. Each ShopContentLambda stores three untyped values
 * and a caseIndex, and content() casts those values to whatever types the chosen case needs.
 * Compose reaches it through invoke, which hands the object, its first argument and the Composer
 * to the top-level shopContent lambda, which then calls content. Case 0 draws a text-entry panel
 * with cancel and confirm buttons, case 1 a completed-or-progress row, case 2 a reward row with a
 * cost badge, case 3 an embedded Android view, and any other index a screen of three plan cards.
 * State objects passed in are read during composition, so writes to them redraw the matching
 * layout.
 */
package app.auth

import A0.G_2
import L.Q_2
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import org.json.JSONObject
import app.scratchcard.TierCards.TierCard as PlanCard
import plans.backgroundTop
import plans.freePlanBrush
import plans.goldPlanBrush
import plans.iconButtonContent
import plans.planAccent
import plans.planSubtitle
import plans.premiumPlanBrush
import rewards.rewardAccent
import rewards.rewardBadge
import rewards.rewardRateText
import spin.spinActive
import spin.spinLabel
import spin.spinProgress
import theme.screenBackground
import app.core.StateSetter
import ui.ViewFactory

// Called as a composable content lambda (p2 the composer; p3, the changed flags of p1 alone, is not passed on): forwards to content.
private val shopContent: @Composable (ShopContentLambda, Any?) -> Unit = { self, p1 -> self.content(p1) }

/** Card and screen content lambdas; [caseIndex] selects the one that runs. */
class ShopContentLambda(
    val it: Any?,
    val clicked: Any?,
    val showShopLabel: Any?,
    val caseIndex: Int
) : kotlin.jvm.internal.Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Builds the case 3 instance, which reorders its arguments: the MutableState<Boolean> goes
     * into it, the emoji string into clicked and the Context into showShopLabel. Case 3 reads them
     * back in exactly that arrangement, so changing the order here without changing case 3 makes
     * its casts throw.
     */
    constructor(emoji: String, it: Context, showShopLabel: MutableState<Boolean>) :
            this(showShopLabel, emoji, it, caseIndex = 3)

    /**
     * Entry point for Compose. p1 is forwarded unchanged as the content argument, which cases 3
     * and else read as PaddingValues. p2 must be the active Composer, or the cast fails. p3 is
     * ignored, and 0 is passed as the changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (shopContent as ComposableLambda).invoke(this, p1, p2 as Composer, 0)
    }

    /**
     * Every case casts the constructor fields with unchecked casts. Generic casts such as
     * MutableState<String> are not checked at runtime, but interface and class casts such as
     * MutableIntState, Context or JSONObject throw ClassCastException during composition if the
     * caller stored another type.
     */
    @Composable
    internal fun content(p1: Any?) {
        // Only 0, 1, 2 and 3 have their own branch. Every other caseIndex, including negatives,
        // draws the plan screen.
        when (caseIndex) {
            0 -> {
                // In this case it holds the typed text, clicked holds the cancel action, and
                // showShopLabel holds the value the confirm handler is built from.
                val input = it as MutableState<String>
                val onCancel = clicked as () -> Unit
                val handler = showShopLabel
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("\uD83C\uDF81", fontSize = 50.sp)
                    Spacer(Modifier.height(16.dp))
                    // The title and subtitle text come from numeric resource ids resolved against
                    // the current configuration, so they follow the device locale.
                    Text(
                        stringResource(2131755846),
                        color = shopAccent,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        stringResource(2131755316),
                        color = shopSubtitle,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(24.dp))
                    // The field shows input.value and writes edits back through the remembered
                    // setter, so the state object is the only place the typed text lives.
                    OutlinedTextField(
                        value = input.value,
                        onValueChange = remember { StateSetter(input as MutableState<Any?>, 10) } as (String) -> Unit,
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 2.sp,
                            textAlign = TextAlign.Center
                        ),
                        placeholder = inputPlaceholder,
                        singleLine = true,
                        shape = RoundedCornerShape(14.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            focusedContainerColor = Color.Black.copy(alpha = 0.3f),
                            unfocusedContainerColor = Color.Black.copy(alpha = 0.3f),
                            cursorColor = shopAccent,
                            focusedBorderColor = shopBorder,
                            unfocusedBorderColor = Color.White.copy(alpha = 0.1f)
                        )
                    )
                    Spacer(Modifier.height(24.dp))
                    // Both buttons take weight 1f, so they split the row width equally after the
                    // 12dp gap. For example, a 300dp row gives each button 144dp.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Cancel calls clicked directly and ignores the typed text.
                        OutlinedButton(
                            onClick = onCancel,
                            modifier = Modifier.weight(1f).height(48.dp),
                            content = outlinedButtonContent
                        )
                        // The click handler is recreated only when the handler changes.
                        val onConfirm: () -> Unit = remember(handler) { G_2(19, handler, input) }
                        // Confirm runs the handler remembered above, which was built with both the
                        // handler and the input state, so it can read the current text when
                        // clicked.
                        Button(
                            onClick = onConfirm,
                            modifier = Modifier.weight(1f).height(48.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = shopAccent,
                                contentColor = Color.Black
                            ),
                            content = filledButtonContent
                        )
                    }
                }
            }

            1 -> {
                // Reading completed.value and the two intValue properties during composition
                // subscribes this row, so updating any of the three states recomposes it.
                val completed = it as MutableState<Boolean>
                val current = clicked as MutableIntState
                val required = showShopLabel as MutableIntState
                Row(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The completed branch shows only an icon and a label in spinActive. The
                    // counter appears only while completed is false.
                    if (completed.value) {
                        Icon(j.a_2.B(), null, Modifier.size(18.dp), tint = spinActive)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            stringResource(2131755303),
                            color = spinActive,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 1.sp
                        )
                    } else {
                        Icon(y4.b_2.A(), null, Modifier.size(18.dp), tint = spinProgress)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            stringResource(2131755182),
                            color = spinLabel,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // Shows the raw counts with no clamping. For example, current 3 and
                        // required 5 display as "3 / 5", and a current above required is shown as
                        // it is.
                        Text(
                            "${current.intValue} / ${required.intValue}",
                            color = spinProgress,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            2 -> {
                // rate, reward and cost are all read during composition, so changing any of them
                // redraws this row.
                val rate = it as MutableFloatState
                val reward = clicked as MutableIntState
                val cost = showShopLabel as MutableIntState
                // SpaceBetween pushes the icon-and-text group to the start and the cost badge to
                // the end of the full-width row.
                Row(
                    modifier = Modifier.padding(20.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .background(rewardAccent.copy(alpha = 0.1f), CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(y4.b_2.y(), null, Modifier.size(20.dp), tint = rewardAccent)
                        }
                        Spacer(Modifier.width(16.dp))
                        Column {
                            Text(
                                stringResource(2131755830),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 1.sp
                            )
                            Spacer(Modifier.height(4.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The float rate is truncated toward zero by toInt before it fills
                                // the resource's format argument. For example, 2.9f is shown as 2
                                // and -0.5f as 0.
                                Text(
                                    stringResource(2131755109, rate.floatValue.toInt()),
                                    color = rewardRateText,
                                    fontSize = 11.sp
                                )
                                Text(" \u2794 ", color = rewardBadge, fontSize = 11.sp)
                                // The reward count follows the arrow as plain digits in the accent
                                // colour.
                                Text(
                                    reward.intValue.toString(),
                                    color = rewardAccent,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                    Box(
                        modifier = Modifier
                            .background(rewardBadge, RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The cost is prefixed with "- ", so a cost of 50 reads "- 50". A negative
                        // cost would read "- -50".
                        Text(
                            "- ${cost.intValue}",
                            color = Color.Black,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            3 -> {
                // p1 must be the PaddingValues supplied by the enclosing layout. Because padding
                // is applied before background, the screen background starts inside those insets.
                val paddingValues = p1 as PaddingValues
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(screenBackground)
                ) {
                    // AndroidView calls this factory once to create the view and keeps that view
                    // across recompositions. ViewFactory receives the emoji string, the Context
                    // and the Boolean state exactly as the secondary constructor stored them.
                    AndroidView(
                        factory = ViewFactory(
                            clicked as String,
                            showShopLabel as Context,
                            it as MutableState<Boolean>,
                            18
                        ),
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            else -> {
                // Like case 3, this case needs PaddingValues in p1, and the padding is applied
                // before the background built from backgroundTop and Black.
                val padding = p1 as PaddingValues
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .background(androidx.work.m_2.s(listOf(backgroundTop, Color.Black)))
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The header row has 8dp above it and 32dp below it, which separates it
                        // from the loading indicator or the plan cards.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 32.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // In this case showShopLabel holds the header button's click action
                            // and must be a () -> Unit.
                            IconButton(
                                onClick = showShopLabel as () -> Unit,
                                modifier = Modifier
                                    .background(Color.White.copy(alpha = 0.05f), CircleShape)
                                    .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape),
                                content = iconButtonContent
                            )
                            Spacer(Modifier.width(16.dp))
                            Column {
                                Text(
                                    stringResource(2131755755),
                                    color = planAccent,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                    letterSpacing = 2.sp
                                )
                                Text(stringResource(2131755232), color = planSubtitle, fontSize = 12.sp)
                            }
                        }
                        // A null planData shows the spinner in place of the cards. Any other value
                        // is treated as loaded, and all three cards are drawn from it.
                        val planData = it as JSONObject?
                        if (planData == null) {
                            // Plans not loaded yet
                            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                // The spinner's Box fills the rest of the column, so the indicator
                                // sits centred below the header.
                                CircularProgressIndicator(color = planAccent)
                            }
                        } else {
                            // Here clicked holds the handler that every card receives. It is cast
                            // only once planData is non-null, so a wrong type in clicked goes
                            // unnoticed while the screen is still loading.
                            val planHandler = clicked as Q_2
                            // Every card gets the same planData and handler, and differs only in
                            // its fixed key, title, brush and accent colour. The key string is
                            // what lets each card pick out its own plan.
                            PlanCard(
                                "free",
                                stringResource(2131755785),
                                freePlanBrush,
                                Color(0xFF607D8B),
                                planData,
                                planHandler
                            )
                            Spacer(Modifier.height(20.dp))
                            PlanCard(
                                "gold",
                                stringResource(2131755307),
                                goldPlanBrush,
                                planAccent,
                                planData,
                                planHandler
                            )
                            Spacer(Modifier.height(20.dp))
                            // The third card is the last item in the column, so the column ends
                            // right after it with no bottom spacer.
                            PlanCard(
                                "premium",
                                stringResource(2131755237),
                                premiumPlanBrush,
                                Color(0xFFD500F9),
                                planData,
                                planHandler
                            )
                        }
                    }
                }
            }
        }
    }
}

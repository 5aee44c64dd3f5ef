/*
 * Renders one of two pages of the withdraw flow, picked by the target page that an AnimatedContent
 * transition passes in. Page 1 lists the methods through MethodListContent. Any other page shows a
 * scrolling form: the selected method's card, two text fields, a computed figure checked against
 * the limit, a notice card and a submit button. All inputs, the selection and the flags are
 * MutableState objects owned by the caller. The fields write straight into them, and the
 * SubmitWithdrawAction built here gets the same objects.
 */
package app.withdraw

import android.content.Context
import android.media.SoundPool
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.model.WithdrawMethod
import common.SubmitButtonContent
import androidx.compose.runtime.currentComposer
import app.spin.WithdrawContent as SelectedMethodContent
import app.spin.WithdrawOrSpinAction as SubmitWithdrawAction

/**
 * Holds no state of its own. The mutable arguments are shared with the caller and passed on to
 * child content and the submit action, while pageIndex is a plain value copied into that action.
 */
class WithdrawContent(
    private val methods: MutableState<List<WithdrawMethod>>,
    private val soundId: Int,
    private val context: Context,
    private val soundPool: SoundPool,
    private val selectedMethod: MutableState<WithdrawMethod?>,
    private val loadedState: MutableIntState,
    private val amountInput: MutableState<String>,
    private val nameInput: MutableState<String>,
    private val balance: MutableDoubleState,
    private val limit: MutableDoubleState,
    private val submitting: MutableState<Boolean>,
    private val pageIndex: Int,
    private val pageState: MutableIntState,
    private val loading: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        targetPage: Int
    ) {
        // Only a targetPage of exactly 1 shows the method list. Every other value, 0 included,
        // shows the form.
        when(targetPage) {
            1 -> {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Text(
                        text = stringResource(2131755769),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                    Spacer(Modifier.height(12.dp))
                    // LazyColumn's content parameter expects a LazyListScope lambda, and
                    // MethodListContent implements that function type, so an instance is passed
                    // directly. loadedState goes in its selectedState position, so tapping a
                    // method writes into the same int state that the selected-method card and the
                    // submit action receive.
                    LazyColumn(
                        contentPadding = PaddingValues(bottom = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        content = MethodListContent(
                            soundId,
                            loadedState,
                            methods,
                            selectedMethod,
                            context,
                            soundPool
                        )
                    )
                }
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                ) {
                    // Reading the state into a local lets the null check smart-cast. With no
                    // method selected, the card is skipped and the form starts at the first label.
                    val method = selectedMethod.value
                    if(method != null) {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = WithdrawComponents.PrimaryColor.copy(alpha = 0.1f)),
                            border = BorderStroke(1.dp, WithdrawComponents.PrimaryColor.copy(alpha = 0.5f))
                        ) {
                            // The imported content object is called directly, with the card's
                            // ColumnScope, the current Composer and 0 as its extra arguments,
                            // instead of through ordinary composable call syntax.
                            SelectedMethodContent(
                                method,
                                soundId,
                                context,
                                soundPool,
                                loadedState
                            )(this, currentComposer, 0)
                        }
                    }
                    Spacer(Modifier.height(24.dp))
                    Text(
                        text = stringResource(2131755684),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                    Spacer(Modifier.height(12.dp))
                    // The typed text is stored in amountInput as-is, with no filtering or trimming
                    // at this point.
                    OutlinedTextField(
                        value = amountInput.value,
                        onValueChange = { amountInput.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = WithdrawSingletons.accountLabel,
                        singleLine = true,
                        shape = RoundedCornerShape(14.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            focusedBorderColor = WithdrawComponents.PrimaryColor,
                            focusedLabelColor = WithdrawComponents.PrimaryColor,
                            unfocusedBorderColor = Color.White.copy(alpha = 0.1f)
                        )
                    )
                    Spacer(Modifier.height(16.dp))
                    OutlinedTextField(
                        value = nameInput.value,
                        onValueChange = { nameInput.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = WithdrawSingletons.amountLabel,
                        prefix = WithdrawSingletons.amountPrefix,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        shape = RoundedCornerShape(14.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            focusedBorderColor = WithdrawComponents.PrimaryColor,
                            focusedLabelColor = WithdrawComponents.PrimaryColor,
                            unfocusedBorderColor = Color.White.copy(alpha = 0.1f)
                        )
                    )
                    val selected = selectedMethod.value
                    if(selected != null) {
                        // Worked example: with a balance of 0.5 and the input "200", fee is 100
                        // and is shown as "100". Input of "" or "abc" gives 0. The figure is
                        // recomputed on each recomposition, so it follows every keystroke.
                        val amountNum = nameInput.value.toDoubleOrNull() ?: 0.0
                        val fee = balance.doubleValue * amountNum
                        Spacer(Modifier.height(8.dp))
                        // The text joins two resource strings, the rounded figure, the method's
                        // minAmount (printed with its own toString) and a closing parenthesis. The
                        // colour switches to ErrorColor only when fee is strictly greater than
                        // limit, so a fee equal to the limit keeps the secondary colour.
                        Text(
                            text = stringResource(2131755174)
                                    + String.format("%.0f", fee) + " "
                                    + stringResource(2131755139) + selected.minAmount + ")",
                            modifier = Modifier.align(Alignment.End),
                            color = if(fee > limit.doubleValue) WithdrawComponents.ErrorColor
                            else WithdrawComponents.SecondaryTextColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold)
                    }
                    Spacer(Modifier.height(24.dp))
                    // The notice's body is the shared ColumnScope lambda held in
                    // WithdrawSingletons.noticeContent.
                    Card(
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = WithdrawComponents.ErrorColor.copy(alpha = 0.1f)),
                        border = BorderStroke(1.dp, WithdrawComponents.ErrorColor.copy(alpha = 0.3f)),
                        content = WithdrawSingletons.noticeContent
                    )
                    Spacer(Modifier.height(24.dp))
                    // A new action object is built on each recomposition around the same shared
                    // states. While submitting is true the button is disabled, so it cannot be
                    // pressed again until that flag is cleared.
                    Button(
                        onClick = SubmitWithdrawAction(
                            context,
                            nameInput,
                            selectedMethod,
                            balance,
                            limit,
                            amountInput,
                            submitting,
                            pageIndex,
                            soundPool,
                            loadedState,
                            pageState,
                            loading
                        ),
                        modifier = Modifier.fillMaxWidth().height(56.dp).shadow(
                            15.dp,
                            RoundedCornerShape(14.dp),
                            spotColor = WithdrawComponents.PrimaryColor
                        ),
                        enabled = !submitting.value,
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = WithdrawComponents.PrimaryColor,
                            disabledContainerColor = Color.White.copy(alpha = 0.1f)
                        )
                    ) {
                        // SubmitButtonContent receives the submitting state and the value 10, and
                        // is invoked with the button's RowScope.
                        SubmitButtonContent(submitting, 10)(this)
                    }
                    // The bottom spacer leaves room below the button when the form is scrolled to
                    // its end.
                    Spacer(Modifier.height(40.dp))
                }
            }
        }
    }
}

/*
 * Holds the referral screen's colours as packed Long values, along with its fixed composable
 * pieces. ReferScreen and AppColors pack ReferralUi's gold, gray, green and blue through packed,
 * so their callers read raw colour bits instead of Color objects. ReferScreen also exposes TaskRow
 * through a function that takes a Composer and changed flags explicitly. ComposableSingletons
 * stores the constant UI pieces as lambdas: the copy icon, the share button's label row, and the
 * task list's header, loading and empty items.
 */
package app.spin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.ReferralTask
import app.rewards.TaskActionLambda

/**
 * Keeps all 64 bits of Color's ULong value unchanged as a signed Long, so an opaque sRGB colour
 * comes out negative.
 */
private fun packed(color: Color): Long = color.value.toLong()

/** The referral screen's palette as the decompiled card bodies read it (packed colours), and its task row. */
object ReferScreen {
    val primaryColor: Long = packed(ReferralUi.goldColor)
    val labelColor: Long = packed(ReferralUi.grayColor)
    val highlightColor: Long = packed(ReferralUi.greenColor)
    val cardColor: Long = packed(ReferralUi.blueColor)
    // Holds the same value as cardColor, since both pack blueColor.
    val taskStyle: Long = packed(ReferralUi.blueColor)

    // Created once with the object; ReferralTaskRow casts it to ComposableLambda so it can pass
    // the caller's composer and changed flags through.
    private val taskRowFn: @Composable (ReferralTask, Int, TaskActionLambda) -> Unit = { task, invites, action ->
        ReferralUi.TaskRow(task, invites, action)
    }

    /** ReferralUi.TaskRow in its compiled form (arguments, composer, changed flags). */
    fun ReferralTaskRow(task: ReferralTask, invites: Int, action: TaskActionLambda, composer: Composer, changed: Int) {
        (taskRowFn as ComposableLambda).invoke(task, invites, action, composer, changed)
    }
}

/** Status colours of the referral task cards: reached/claimed, active reward, locked. */
object AppColors {
    /**
     * These use the same packing as ReferScreen: success equals highlightColor, accent equals
     * primaryColor and muted equals labelColor.
     */
    val success: Long = packed(ReferralUi.greenColor)
    val accent: Long = packed(ReferralUi.goldColor)
    val muted: Long = packed(ReferralUi.grayColor)
}

/** The referral list's fixed slots: copy icon, share-button label, tasks header, loading and empty rows. */
object ComposableSingletons {
    /**
     * The null content description marks the icon as decorative, so accessibility services skip
     * it.
     */
    val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.Filled.ContentCopy, null, Modifier.size(20.dp), ReferralUi.greenColor)
    }

    val buttonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Share, null, Modifier.size(18.dp), Color.Black)
        Spacer(Modifier.width(10.dp))
        Text(stringResource(R.string.refer_share_code), color = Color.Black, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
    }

    /**
     * The 8 dp start padding matches emptyItem's, so the header and the empty text line up.
     */
    val sectionItem: @Composable LazyItemScope.() -> Unit = {
        Row(Modifier.padding(start = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Group, null, Modifier.size(20.dp), ReferralUi.goldColor)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.refer_tasks_header), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
        }
    }

    /**
     * The box fills the width so the spinner sits centred in the list row.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = ReferralUi.goldColor)
        }
    }

    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.refer_no_tasks), Modifier.padding(start = 8.dp), color = ReferralUi.grayColor)
    }
}

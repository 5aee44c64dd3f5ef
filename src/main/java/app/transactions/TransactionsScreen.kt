/*
 * Shows the transaction list from two remembered states. ApiClient.fetchTransactions gets both
 * through a StateUpdater, and the when block picks a spinner, an empty message or the list from
 * whatever values they hold.
 */
package app.transactions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.LabelColor
import app.profile.NavBackIcon
import app.core.StateSetter
import androidx.compose.runtime.MutableState
import app.auth.StateUpdater
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient

/** The transaction history (drawer "Transaction history"), newest first from GET /api/transactions. */
@Suppress("UNCHECKED_CAST")
@Composable
fun TransactionsScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val items = remember { mutableStateOf<List<Any>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    // Keyed on Unit, so the request runs once per entry into composition; the items and loading
    // states are handed over together.
    LaunchedEffect(Unit) { ApiClient.fetchTransactions(context, StateUpdater(items, loading)) }
    // Always enabled, so the system back calls onBack in the same way as the arrow button.
    BackHandler(true, onBack)
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFF0D0D0D))) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { NavBackIcon.BACK_ICON() }
            Text(stringResource(R.string.transactions_title), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        when {
            loading.value -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Reached only after loading is false; an empty reply shows the text in LabelColor.
            items.value.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.transactions_empty), color = LabelColor)
            }
            else -> LazyColumn(
                contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)
            ) { StateSetter(items as MutableState<Any?>, 23)(this) }
        }
    }
}

/*
 * Shows the leaderboard. Users are fetched once into state, and the screen then shows a spinner,
 * an empty message, or a lazy list whose content StateSetter adds from the users state. Podium
 * lays out the first three, using each place's index into its colour and height lists.
 * LeaderboardItem draws one later row. Both use the private Avatar: a ring-bordered circle that
 * loads an image only when a URL is given.
 */
package app.leaderboard

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.Gold
import app.profile.LabelColor
import app.profile.NavBackIcon
import app.actions.ErrorPlaceholder
import app.core.StateSetter
import androidx.compose.runtime.MutableState
import app.actions.LoadingPlaceholder
import coil.compose.SubcomposeAsyncImage
import app.auth.StateUpdater
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.LeaderboardUser
import com.welvavia.cashrank.network.ApiClient

/**
 * Silver and Bronze join Gold for places two and three; RowColor backs both the list rows and
 * empty avatars.
 */
private val Silver = Color(0xFFC0C0C0)
private val Bronze = Color(0xFFCD7F32)
private val RowColor = Color(0xFF161616)

/** The leaderboard (bottom bar "Rank") from GET /api/leaderboard: the first three on a podium, then the rest. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LeaderboardScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // loading starts true, so the spinner shows until the fetch's updater ends it.
    val users = remember { mutableStateOf<List<Any>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    // Keyed on Unit, so there is one fetch per entry into composition; StateUpdater is given both
    // states, the list and the loading flag.
    LaunchedEffect(Unit) { ApiClient.fetchLeaderboard(context, StateUpdater(users, loading)) }
    BackHandler(true, onBack)
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFF0D0D0D))) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { NavBackIcon.BACK_ICON() }
            Text(stringResource(R.string.leaderboard_title), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        when {
            // loading is checked first, so the empty message appears only after loading has ended
            // with no users.
            loading.value -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            users.value.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.leaderboard_empty), color = LabelColor)
            }
            // The podium header (ButtonContent kind 4), then the rows from the fourth on (ListItemRenderer kind 2)
            else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The users state is passed with its type widened; StateSetter's result is applied
                // to this LazyListScope to add the items.
                StateSetter(users as MutableState<Any?>, 22)(this)
            }
        }
    }
}

/** The first three: second, first (raised) and third side by side. */
@Composable
fun Podium(top: List<*>) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Bottom) {
        // The order 1, 0, 2 puts second place on the left, first in the middle and third on the
        // right; place indexes top, the colour list and the height list alike.
        for (place in listOf(1, 0, 2)) {
            // A list shorter than three leaves the missing places out; two users give only the
            // left and middle columns.
            val user = top.getOrNull(place) as LeaderboardUser? ?: continue
            val color = listOf(Gold, Silver, Bronze)[place]
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.width(100.dp)) {
                // The winner's avatar is 72 dp and the others' are 56 dp.
                Avatar(user.avatar, if (place == 0) 72 else 56, color)
                Text(user.name, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                Text(user.balance, color = color, fontSize = 13.sp)
                // Pedestal heights of 70, 50 and 36 dp raise first place above second and third;
                // the fill is the place colour at 25% alpha.
                Box(
                    Modifier.fillMaxWidth().height(listOf(70, 50, 36)[place].dp)
                        .background(color.copy(alpha = 0.25f), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                    contentAlignment = Alignment.Center
                ) { Text("#${user.rank}", color = color, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold) }
            }
        }
    }
}

/** A leaderboard row below the podium: rank, avatar, name and balance. */
@Composable
fun LeaderboardItem(user: LeaderboardUser) {
    Row(
        modifier = Modifier.fillMaxWidth().background(RowColor, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 44 dp rank column keeps names aligned across rows, whatever the number of digits
        // in the rank.
        Text("#${user.rank}", color = LabelColor, fontSize = 14.sp, fontWeight = FontWeight.Bold, modifier = Modifier.width(44.dp))
        Avatar(user.avatar, 36, LabelColor)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the name the remaining width, so the balance stays at the right end;
        // long names are cut to one line.
        Text(user.name, color = Color.White, fontSize = 15.sp, modifier = Modifier.weight(1f), maxLines = 1)
        Text(user.balance, color = Gold, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
private fun Avatar(url: String, size: Int, ring: Color) {
    // Clip, background and border all use CircleShape; with an empty URL the circle shows only
    // RowColor inside the ring.
    Box(Modifier.size(size.dp).clip(CircleShape).background(RowColor).border(2.dp, ring, CircleShape)) {
        // Shows LoadingPlaceholder while the image loads and ErrorPlaceholder on failure, and
        // crops the image to fill the circle.
        if (url.isNotEmpty()) SubcomposeAsyncImage(
            model = url, contentDescription = null, modifier = Modifier.fillMaxSize(),
            loading = { LoadingPlaceholder(this, it) }, error = { ErrorPlaceholder(this, it) }, contentScale = ContentScale.Crop
        )
    }
}

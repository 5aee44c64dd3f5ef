/*
 * Holds the home screen's palette, the tap-sound helper, and the click wrappers that run whatever
 * action a holder contains at tap time. It also draws the top bar, balance card, quick-action
 * tiles, section grid and banner pages. Each drawable piece has a plain entry function that takes
 * a Composer and changed flags. That function casts a private composable lambda to
 * ComposableLambda and invokes it with those values, and the lambda then calls the private
 * composable body. Callers must therefore pass a live composer, and callers that hold only
 * function values get a composable body they can run.
 */
package app.spin

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.Banner
import com.welvavia.cashrank.model.HomeSection

/** Button content of a withdraw-method row: the select label. */
val MethodButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    Text(stringResource(R.string.home_select), fontWeight = FontWeight.Bold)
}

/**
 * A decompiled content body (a ComposableLambda, which implements every FunctionN) as the composable
 * type a slot takes, without Kotlin's arity-checked function cast.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asContent(content: Any): T = content as T

// Home palette. The Long values are packed Compose colours, as the decompiled home files hold them.
val HomeBackgroundColor: Long = Color(0xFF101010).value.toLong()
/**
 * Stored as the packed value of a Color. The top bar rebuilds the Color with
 * Color(SectionHeaderColor.toULong()), which gives back the original colour because Color.value is
 * a ULong.
 */
val SectionHeaderColor: Long = Color(0xFFFFD700).value.toLong()
val TextColor = Color(0xFFFFFFFF)
val ChipColor = Color(0xFFFFD700)
val LabelColor = Color(0xFF94A3B8)
val CoinColor = Color(0xFFFFC107)
/**
 * One card fill is shared by the balance card, the quick-action tiles and the section cards, so
 * changing it restyles all three.
 */
private val CardColor = Color(0xFF1C1C1C)
val accentColor = Color(0xFFFFD700)
val greenColor = Color(0xFF00E676)

/** Plays a tap sound when sound is on in app_prefs and the sound loaded (id 0 marks a failed load). */
fun playSound(soundId: Int, context: Context, soundPool: SoundPool) {
    // Id 0 means the load failed, so nothing plays. The preference is read on every tap, so a
    // change to the sound setting applies at once. When the key is absent, sound counts as on.
    if (soundId != 0 && context.getSharedPreferences("app_prefs", 0).getBoolean("sound_enabled", true)) {
        // Plays at full volume on both channels, with priority 0, no loop and normal rate.
        soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f)
    }
}

/** Runs the action a holder currently holds; the int is the merged lambda's index and picks nothing. */
class StateAction(private val holder: MutableState<(() -> Unit)?>, private val index: Int) : () -> Unit {
    /**
     * The holder is read when the tap happens, not when the action is built. Swapping the holder's
     * value therefore changes what later taps run. A null value makes the tap do nothing.
     */
    override fun invoke() {
        holder.value?.invoke()
    }
}

/** A quick-action tap: the tap sound, then the held action. */
class SoundClickAction(
    private val context: Context,
    private val soundId: Int,
    private val soundPool: SoundPool,
    private val holder: MutableState<(() -> Unit)?>,
    private val index: Int
) : () -> Unit {
    /**
     * The tap sound plays first, even when the holder is null and no action follows.
     */
    override fun invoke() {
        playSound(soundId, context, soundPool)
        holder.value?.invoke()
    }
}

// The decompiled home files call these composables in their compiled form (arguments, composer,
// changed flags); each forwards to its composable body through a composable lambda.
private val topBarFn: @Composable (() -> Unit, () -> Unit, () -> Unit) -> Unit = { a, b, c -> HomeTopBarContent(a, b, c) }
/**
 * Each of these lambdas only calls its private body. The public entry functions below run them
 * with the caller's composer and changed flags.
 */
private val balanceFn: @Composable (String, Double, Boolean) -> Unit = { a, b, c -> BalanceCardContent(a, b, c) }
private val quickFn: @Composable (() -> Unit, () -> Unit, () -> Unit) -> Unit = { a, b, c -> QuickActionsContent(a, b, c) }
private val gridFn: @Composable (List<HomeSection>, (HomeSection) -> Unit) -> Unit = { a, b -> SectionGridContent(a, b) }
/**
 * The unchecked cast treats the untyped banner list as List<Banner>. A wrong element type fails
 * only when showBanners reads that element.
 */
@Suppress("UNCHECKED_CAST")
private val bannersFn: @Composable (Context, List<*>) -> Unit = { a, b -> BannerCarousel.showBanners(a, b as List<Banner>, currentComposer, 0) }
private val bannerFn: @Composable (Banner) -> Unit = { BannerCardContent(it) }

/**
 * Forwards the three click handlers into the top bar. The handlers run only on a tap, never while
 * drawing.
 */
fun HomeTopBar(onMenu: () -> Unit, onLeaderboard: () -> Unit, onNotifications: () -> Unit, composer: Composer, changed: Int) {
    (topBarFn as ComposableLambda).invoke(onMenu, onLeaderboard, onNotifications, composer, changed)
}

fun BalanceCard(name: String, balance: Double, hidden: Boolean, composer: Composer, changed: Int) {
    (balanceFn as ComposableLambda).invoke(name, balance, hidden, composer, changed)
}

/**
 * Draws exactly the same balance card as BalanceCard, with the arguments unchanged.
 */
fun showProgressBar(name: String, balance: Double, hidden: Boolean, composer: Composer, changed: Int) {
    BalanceCard(name, balance, hidden, composer, changed)
}

fun QuickActions(onWithdraw: () -> Unit, onHistory: () -> Unit, onRefer: () -> Unit, composer: Composer, changed: Int) {
    (quickFn as ComposableLambda).invoke(onWithdraw, onHistory, onRefer, composer, changed)
}

/**
 * The click handler receives the tapped HomeSection itself, so the caller chooses the screen from
 * the section's fields.
 */
fun SectionGrid(sections: List<HomeSection>, onClick: (HomeSection) -> Unit, composer: Composer, changed: Int) {
    (gridFn as ComposableLambda).invoke(sections, onClick, composer, changed)
}

/**
 * Draws the banner pager by way of bannersFn, which passes the list on to
 * BannerCarousel.showBanners.
 */
fun BannerCarousel(context: Context, banners: List<*>, composer: Composer, changed: Int) {
    (bannersFn as ComposableLambda).invoke(context, banners, composer, changed)
}

/** Card content of one banner page (the pager's Card); the int is the merged lambda's index. */
class BannerContent(private val banner: Banner, private val index: Int) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Ignores the column scope it receives and draws the banner through bannerFn, which fills the
     * card.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (bannerFn as ComposableLambda).invoke(banner, composer, changed)
    }
}

@Composable
private fun HomeTopBarContent(onMenu: () -> Unit, onLeaderboard: () -> Unit, onNotifications: () -> Unit) {
    // The title takes all remaining width (weight 1f). This keeps the menu button at the left and
    // pushes the leaderboard and notification buttons to the right edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onMenu) {
            Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.home_menu), tint = Color.White)
        }
        Text(
            text = stringResource(R.string.app_name).uppercase(),
            color = Color(SectionHeaderColor.toULong()),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            modifier = Modifier.weight(1f)
        )
        IconButton(onClick = onLeaderboard) {
            Icon(Icons.Filled.EmojiEvents, contentDescription = stringResource(R.string.home_leaderboard), tint = ChipColor)
        }
        IconButton(onClick = onNotifications) {
            Icon(Icons.Filled.Notifications, contentDescription = stringResource(R.string.home_notifications), tint = Color.White)
        }
    }
}

@Composable
private fun BalanceCardContent(name: String, balance: Double, hidden: Boolean) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(200.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = CardColor)
    ) {
        // The card's inner body comes from PopupCardContent, built from the chip colour, the
        // hidden flag, the balance and the name, and run in this card's column scope.
        PopupCardContent(ChipColor, hidden, balance, name).invoke(this)
    }
}

@Composable
private fun QuickActionsContent(onWithdraw: () -> Unit, onHistory: () -> Unit, onRefer: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each tile gets weight 1f, so the three tiles share the row equally, with the 12 dp gaps
        // between them.
        StatItem(stringResource(R.string.home_withdraw), Icons.Filled.AccountBalanceWallet, ChipColor, Modifier.weight(1f), onWithdraw)
        StatItem(stringResource(R.string.home_history), Icons.Filled.History, LabelColor, Modifier.weight(1f), onHistory)
        StatItem(stringResource(R.string.home_refer), Icons.Filled.Share, CoinColor, Modifier.weight(1f), onRefer)
    }
}

/** One quick-action tile: icon over label. */
@Composable
private fun StatItem(title: String, icon: ImageVector, color: Color, modifier: Modifier, onClick: () -> Unit) {
    // Clickable is applied before padding, so taps anywhere on the padded tile count, and the
    // rounded background sits beneath the whole tile.
    Column(
        modifier = modifier
            .background(CardColor, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(26.dp))
        Spacer(Modifier.height(6.dp))
        Text(title, color = TextColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

private val statItemFn: @Composable (String, ImageVector, Color, Modifier, () -> Unit) -> Unit =
    { a, b, c, d, e -> StatItem(a, b, c, d, e) }

fun showStatItem(title: String, icon: ImageVector, color: Color, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    (statItemFn as ComposableLambda).invoke(title, icon, color, modifier, onClick, composer, changed)
}

/** Sections two to a row; a tap hands the section to the click handler. */
@Composable
private fun SectionGridContent(sections: List<HomeSection>, onClick: (HomeSection) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Pairs the sections into rows. For example, 5 sections give rows of 2, 2 and 1. An empty
        // list draws no rows.
        sections.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                row.forEach { section ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .background(CardColor, RoundedCornerShape(16.dp))
                            .clickable { onClick(section) }
                            .padding(16.dp)
                    ) {
                        Text(section.title, color = TextColor, fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Spacer(Modifier.height(4.dp))
                        // %.0f rounds the reward to a whole number, so 12.4 shows as "+12" and
                        // 12.5 as "+13". Formatting uses the default locale.
                        Text("+" + String.format("%.0f", section.reward) + " " + stringResource(R.string.home_coins), color = CoinColor, fontSize = 12.sp)
                        // Sections without extra text show only the title and the reward lines.
                        section.extra?.let { Text(it, color = LabelColor, fontSize = 11.sp, maxLines = 1) }
                    }
                }
                // A lone card in the last row would otherwise take the full width. The spacer
                // claims the second weight so the card stays half width. For example, with 3
                // sections the second row is the third section plus this spacer.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun BannerCardContent(banner: Banner) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The image fills the whole page and is loaded from banner.image. The banner title doubles
        // as its accessibility description.
        coil.compose.AsyncImage(model = banner.image, contentDescription = banner.title, modifier = Modifier.fillMaxSize())
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f))))
                .padding(16.dp)
        ) {
            // A null title or sub_text draws no line, and the column then holds only the other
            // text.
            banner.title?.let { Text(it, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
            banner.sub_text?.let { Text(it, color = LabelColor, fontSize = 13.sp) }
        }
    }
}

/*
 * Builds the profile screen from states that server calls fill. The profile is fetched on entry
 * and after the shop closes, the avatar list is fetched once, and an update is sent when a
 * different avatar is picked. While settings or the shop is open, it replaces the whole screen, so
 * the profile's own layout and back handler are not composed. Most rows play the tap sound before
 * acting, and the support rows receive the sound too. The sound pool is released when the screen
 * leaves composition.
 */
package app.profile

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import app.home.showSettingsDialog
import coil.compose.AsyncImage
import app.security.SessionActions
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient

/** Colours of the profile pieces; balanceColor is the balance figure. */
val LabelColor = Color(0xFF9E9E9E)
val StarWhite = Color(0xFFFFFDE7)
val SoftMaroon = Color(0xFFE57373)
val Gold = Color(0xFFFFD700)
val TextGray = Color(0xFFBDBDBD)
/**
 * The balance figure uses the same gold as the rest of the screen.
 */
val balanceColor = Gold
private val Background = Color(0xFF0D0D0D)
private val CardColor = Color(0xFF1A1A1A)

/** The tap sound, when sound is on in app_prefs and the sound loaded (id 0 = failed load). */
fun playSound(soundId: Int, context: Context, pool: SoundPool) {
    // A soundId of 0 never plays. If the sound_enabled key is missing, sound counts as on.
    if (soundId != 0 && context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("sound_enabled", true)) {
        // Plays at full volume on both channels, priority 0, no loop, normal rate.
        pool.play(soundId, 1f, 1f, 0, 0, 1f)
    }
}

/**
 * The profile (drawer "Profile"): avatar with its picker, name, email, balance, referral code, then
 * settings, support mail, log out and the account-deletion mail. [onBack] closes it.
 */
@Composable
fun ProfileScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val soundPool = remember {
        SoundPool.Builder().setMaxStreams(2)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
    }
    val soundId = remember { soundPool.load(context, R.raw.sound, 1) }
    DisposableEffect(Unit) { onDispose { soundPool.release() } }

    val username = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    // Shown as-is until the profile reply arrives.
    val balance = remember { mutableStateOf("0.00") }
    val avatar = remember { mutableStateOf("") }
    val referralCode = remember { mutableStateOf("") }
    val avatars = remember { mutableStateOf<List<String>>(emptyList()) }
    val selected = remember { mutableStateOf<String?>(null) }
    val pickerOpen = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val settingsOpen = remember { mutableStateOf(false) }
    val shopOpen = remember { mutableStateOf(false) }
    // Log out as the drawer does: clear the token and go to the login screen.
    val onLogout = remember { SessionActions(context, (context as MainActivity).screen, 0) }

    // The profile is read again each time the shop closes, as a redeem or a plan changes the balance.
    LaunchedEffect(shopOpen.value) {
        // On first composition the key is already false, so this effect also does the initial
        // profile load.
        if (!shopOpen.value) ApiClient.fetchProfile(context, ProfileResponseHandler(context, { onLogout() }, username, email, balance, avatar, referralCode))
    }
    // A null list leaves the grid empty.
    LaunchedEffect(Unit) { ApiClient.fetchAvatars(context) { list, _ -> if (list != null) avatars.value = list } }
    // A picked avatar (GridItemContent) is sent to the server; the reply shows it (A.v_2 kind 5).
    LaunchedEffect(selected.value) {
        val url = selected.value
        // Picking the avatar already shown sends nothing. Because the effect is keyed on selected,
        // picking the same url again does not run it again.
        if (url != null && url != avatar.value) {
            // Set before the request goes out, so the spinner over the avatar appears at once.
            saving.value = true
            ApiClient.updateAvatar(context, url, A.v_2(url, context, avatar, saving, 5))
        }
    }
    // Settings is checked before the shop. Returning early here skips the BackHandler and the
    // whole layout below.
    if (settingsOpen.value) {
        showSettingsDialog { settingsOpen.value = false }
        return
    }
    if (shopOpen.value) {
        app.auth.ShopScreen { shopOpen.value = false }
        return
    }
    // Back closes the avatar picker first, if it is open. Only a second back leaves the screen.
    BackHandler(true) { if (pickerOpen.value) pickerOpen.value = false else onBack() }

    Column(
        modifier = Modifier.fillMaxSize().background(Background).verticalScroll(rememberScrollState()).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // This button leaves without the tap sound.
            IconButton(onClick = onBack) { NavBackIcon.BACK_ICON() }
            Text(stringResource(R.string.profile_title), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(16.dp))
        // Tapping the avatar plays the sound and toggles the picker.
        Box(
            modifier = Modifier.size(96.dp).clip(CircleShape).background(CardColor).border(2.dp, Gold, CircleShape)
                .clickable { playSound(soundId, context, soundPool); pickerOpen.value = !pickerOpen.value },
            contentAlignment = Alignment.Center
        ) {
            if (avatar.value.isNotEmpty()) {
                AsyncImage(model = avatar.value, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            if (saving.value) CircularProgressIndicator(color = Gold, modifier = Modifier.size(32.dp))
        }
        Text(stringResource(R.string.profile_change_avatar), color = LabelColor, fontSize = 12.sp, modifier = Modifier.padding(top = 6.dp))
        if (pickerOpen.value) {
            // Four columns in a fixed 180 dp height. The avatar list scrolls inside the grid.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.fillMaxWidth().height(180.dp).padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) { GridContentBuilder(avatars, selected, context, soundId, soundPool, pickerOpen)(this) }
        }
        Spacer(Modifier.height(12.dp))
        Text(username.value, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(email.value, color = LabelColor, fontSize = 14.sp)
        Spacer(Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            InfoCard(Modifier.weight(1f)) {
                Text(stringResource(R.string.profile_balance), color = LabelColor, fontSize = 12.sp)
                // The balance string is followed by the coins label.
                Text(balance.value + " " + stringResource(R.string.home_coins), color = balanceColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            InfoCard(Modifier.weight(1f)) { AccountButtonContent.PROFILE_CARD(this) }
        }
        Spacer(Modifier.height(12.dp))
        InfoCard(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.profile_referral_code), color = LabelColor, fontSize = 12.sp)
            Text(referralCode.value, color = Gold, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(20.dp))
        ActionRow(onClick = { playSound(soundId, context, soundPool); settingsOpen.value = true }) {
            Text(stringResource(R.string.profile_settings), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        ActionRow(onClick = { playSound(soundId, context, soundPool); shopOpen.value = true }) {
            Text(stringResource(R.string.shop_open), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        // The support row uses SupportEmailAction kind 0.
        ActionRow(onClick = SupportEmailAction(context, soundId, soundPool, username, email, 0)) {
            Text(stringResource(R.string.profile_support), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        // Plays the sound, then runs the same SessionActions as the drawer's log out.
        ActionRow(onClick = { playSound(soundId, context, soundPool); onLogout() }) { AccountButtonContent.LOGOUT_BUTTON(this) }
        // The delete row uses SupportEmailAction kind 1.
        ActionRow(onClick = SupportEmailAction(context, soundId, soundPool, username, email, 1)) { AccountButtonContent.DELETE_BUTTON(this) }
    }
}

/**
 * A rounded card with its content centred. The weight or width comes from the caller's modifier.
 */
@Composable
private fun InfoCard(modifier: Modifier, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    Column(
        modifier = modifier.background(CardColor, RoundedCornerShape(16.dp)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally, content = content
    )
}

/**
 * The first padding sits outside the background and spaces the rows apart. Because clickable comes
 * after the background, the whole card is the tap target, and the inner 16 dp padding is inside
 * it.
 */
@Composable
private fun ActionRow(onClick: () -> Unit, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).background(CardColor, RoundedCornerShape(14.dp))
            .clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center, content = content
    )
}

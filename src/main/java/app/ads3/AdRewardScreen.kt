/*
 * Builds the video-ads reward screen. On first composition it fetches the ad providers with the
 * user's bearer token, sorts them by sort_order and lays out one card per provider in a
 * LazyColumn. A completed rewarded video (see StartAppVideoListener) reaches onAdCompleted, which
 * posts the claim through ApiClient.claimVideoAd. On success it plays the tap sound, toasts the
 * coin amount and fetches the list again. The loading, providers and progress states are
 * remembered in Screen and passed to every callback, so a reply writes the same states the screen
 * reads, and the SoundPool is released when the screen leaves composition.
 */
package app.ads3

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.Utils
import app.ui.ads.AdProviderCardLambda
import com.google.android.gms.internal.measurement.A1_2
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.AdProvider
import com.welvavia.cashrank.network.ApiClient
import com.welvavia.cashrank.network.FetchAdProvidersCallback
import okhttp3.Request

/** The video-ads screen under its other name. */
typealias RewardScreen = AdRewardScreen

/**
 * The video-ads reward screen: one card per ad provider; watching a provider's rewarded video
 * with a "video_ads" token claims its reward (POST /api/earn/video), then the list is reloaded.
 */
object AdRewardScreen {
    /** Card colours, as packed Compose colour values (the form the decompiled card reads). */
    val surfaceColor: Long = Color(0xFF1E2433).value.toLong()
    /**
     * These are stored as the Long bits of Color.value, and the screen turns them back into
     * colours with Color(x.toULong()), as the status text and the card container do.
     */
    val lockedColor: Long = Color(0xFFE57373).value.toLong()
    val accentColor: Long = Color(0xFF4CAF50).value.toLong()
    val secondaryTextColor: Long = Color(0xFF9AA3B5).value.toLong()

    /**
     * The screen: loads the providers as the signed-in user and lists one card each; [onBack]
     * leaves it. [soundRes] is the tap sound.
     */
    @Composable
    fun Screen(onBack: () -> Unit, soundRes: Int = R.raw.click_sound) {
        // Screen casts its context straight to Activity, so it must be composed directly under an
        // Activity; any other context throws ClassCastException here.
        val context = LocalContext.current
        val activity = context as Activity
        // The token is read once and kept for as long as the screen stays in composition, and a
        // null result becomes an empty string.
        val authToken = remember { A1_2(context, 14).v().orEmpty() }
        // Loading starts as true, so the "no providers" text stays hidden until the first fetch
        // reply clears it.
        val loading = remember { mutableStateOf(true) }
        val status = remember { mutableStateOf("") }
        val providers = remember { mutableStateOf<List<AdProvider>>(emptyList()) }
        val progress = remember { mutableStateOf(0f) }
        val scope = rememberCoroutineScope()
        // Two streams let a second tap sound overlap one that is still playing.
        val soundPool = remember { SoundPool.Builder().setMaxStreams(2).build() }
        // load returns the sound id right away, and playSound skips the id 0.
        val soundId = remember { soundPool.load(context, soundRes, 1) }
        // Releasing the pool on dispose ties its life to the screen; the remembered soundId is
        // useless after this point.
        DisposableEffect(Unit) { onDispose { soundPool.release() } }
        // The Unit key makes the fetch run once when the screen enters composition and not on each
        // recomposition.
        LaunchedEffect(Unit) { refreshProviders(authToken, loading, providers) }
        // System back does the same as the top-left back button.
        BackHandler(onBack = onBack)

        Column(Modifier.fillMaxSize().background(Color(0xFF121722)).padding(16.dp)) {
            Row {
                IconButton(onClick = onBack) { (BackNavigationContent as @Composable () -> Unit)() }
                Text(stringResource(R.string.ads_video_rewards_title), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 12.dp))
            }
            // The status text shows only while loading is true and the status is non-empty.
            if (loading.value && status.value.isNotEmpty()) {
                Text(status.value, color = Color(accentColor.toULong()), modifier = Modifier.padding(vertical = 8.dp))
            }
            val list = providers.value
            // Both checks are needed: an empty list while loading is the starting state, not an
            // empty server result.
            if (list.isEmpty() && !loading.value) {
                Text(stringResource(R.string.ads_no_providers), color = Color.White, modifier = Modifier.padding(vertical = 8.dp))
            }
            // One item lambda is built per recomposition, holding every state and the sound pool,
            // and then called for each index.
            @Suppress("UNCHECKED_CAST")
            val item = ProviderListContent(list, soundId, context, loading, soundPool, status, activity, scope, authToken, soundId, providers, progress)
                as @Composable LazyItemScope.(Int) -> Unit
            LazyColumn(contentPadding = PaddingValues(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Only the index is passed, so it always stays within the list read just above for
                // this recomposition.
                items(list.size) { index -> item(index) }
            }
        }
    }

    /**
     * This is kept as a lambda value so that ProviderCard can invoke it with an explicit composer
     * and changed flags.
     */
    private val providerCard: @Composable (AdProvider, Boolean, () -> Unit) -> Unit = { provider, locked, onWatch ->
        ProviderCardContent(provider, locked, onWatch)
    }

    /** One provider's card: status, today's count against the limit, and the watch button running [onWatch]. */
    fun ProviderCard(provider: AdProvider, locked: Boolean, onWatch: () -> Unit, composer: Composer, changed: Int) {
        (providerCard as ComposableLambda).invoke(provider, locked, onWatch, composer, changed)
    }

    /**
     * ProviderItem is the same card under another name.
     */
    fun ProviderItem(provider: AdProvider, locked: Boolean, onWatch: () -> Unit, composer: Composer, changed: Int) =
        ProviderCard(provider, locked, onWatch, composer, changed)

    /** The card is the first commit's AdProviderCardLambda (icon, reward, title, status, count, lock); the watch button below it. */
    @Composable
    private fun ProviderCardContent(provider: AdProvider, locked: Boolean, onWatch: () -> Unit) {
        // The container colour is rebuilt from the packed surfaceColor.
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color(surfaceColor.toULong())),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Its own height, so that the lock overlay (fillMaxSize) covers the card's body
            @Suppress("UNCHECKED_CAST")
            Column(Modifier.height(IntrinsicSize.Min), content = AdProviderCardLambda(locked, provider) as @Composable ColumnScope.() -> Unit)
            // The full-width watch button sits under the card body, with 16dp margins on the sides
            // and bottom.
            @Suppress("UNCHECKED_CAST")
            OutlinedButton(onClick = onWatch, modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
                (OutlinedButtonContent as @Composable RowScope.() -> Unit)()
            }
        }
    }
    /** Plays [soundId] from [pool] unless sounds are turned off in the settings. */
    fun playSound(soundId: Int, context: Context, pool: SoundPool) {
        // sound_enabled defaults to true, so sounds play until the setting is stored as false.
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // A sound id of 0 stands for no loaded sample, so it is skipped.
        if (prefs.getBoolean("sound_enabled", true) && soundId != 0) {
            // The sound plays at full volume on both channels, with priority 0, no loop and normal
            // rate.
            pool.play(soundId, 1f, 1f, 0, 0, 1f)
        }
    }

    /**
     * setLoading, updateState and setOpen only write the given flag.
     */
    fun setLoading(loading: MutableState<Boolean>, value: Boolean) {
        loading.value = value
    }

    fun updateState(loading: MutableState<Boolean>, value: Boolean) = setLoading(loading, value)

    fun setOpen(open: MutableState<Boolean>, value: Boolean) {
        open.value = value
    }

    /** Reloads the provider list (GET /api/ad-providers) as the user with [authToken]; ends [loading]. */
    fun refreshProviders(authToken: String, loading: MutableState<Boolean>, providers: MutableState<List<AdProvider>>) {
        // The provider list is requested at ApiClient's base URL with the user's bearer token.
        val request = Request.Builder().url(ApiClient.baseUrl() + "/api/ad-providers")
            .addHeader("Authorization", "Bearer $authToken").build()
        // The second callback argument is ignored, so a failed fetch only clears loading and
        // leaves the previous list on screen.
        ApiClient.client().newCall(request).enqueue(FetchAdProvidersCallback { list, _ ->
            loading.value = false
            // sortedBy is stable, so providers with equal sort_order keep the server's order; for
            // example, A=2, B=1, C=1 comes out as B, C, A.
            if (list != null) providers.value = list.sortedBy { it.sort_order }
        })
    }

    /**
     * The rewarded video of [provider] was watched: claims its reward with the reward [token]
     * (the ad revenue goes with it), then plays [soundId], shows the coins and reloads the list.
     */
    fun onAdCompleted(
        soundId: Int,
        loading: MutableState<Boolean>,
        providers: MutableState<List<AdProvider>>,
        progress: MutableState<Float>,
        activity: Activity,
        context: Context,
        soundPool: SoundPool,
        provider: AdProvider,
        authToken: String,
        token: String,
    ) {
        // The claim sends the provider id and the reward token, and the callback's second argument
        // is ignored.
        ApiClient.claimVideoAd(context, provider.id, token) { success, _ ->
            if (success) {
                // On success the tap sound plays first; for example, a reward_amount of 50 then
                // toasts "+50" followed by the coins label.
                playSound(soundId, context, soundPool)
                Toast.makeText(context, "+" + provider.reward_amount + " " + context.getString(R.string.coins_label), Toast.LENGTH_LONG).show()
                // The list is fetched again, and loading is cleared when that fetch answers rather
                // than here.
                refreshProviders(authToken, loading, providers)
            } else {
                // On failure no new fetch follows, so loading has to be cleared directly.
                loading.value = false
                Utils.showToast(context, R.string.ad_processing_failed, context, 0)
            }
        }
    }

    /**
     * claimReward is the same claim flow as onAdCompleted, under another name.
     */
    fun claimReward(
        soundId: Int,
        loading: MutableState<Boolean>,
        providers: MutableState<List<AdProvider>>,
        progress: MutableState<Float>,
        activity: Activity,
        context: Context,
        soundPool: SoundPool,
        provider: AdProvider,
        authToken: String,
        token: String,
    ) = onAdCompleted(soundId, loading, providers, progress, activity, context, soundPool, provider, authToken, token)
}

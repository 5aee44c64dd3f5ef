/*
 * Lists timed web visits fetched from a server, opens a chosen visit in a WebView with a
 * countdown, and plays short sounds on navigation. showVisitScreen owns the shared state: the
 * visit list, the loading flag, the selected visit, the claim flag and one SoundPool. Whether a
 * visit is selected decides if the list or the single page is drawn. postWebVisit fills the list
 * asynchronously, a card click sets the selected visit, and the page's onLeave clears it again.
 * playSound checks a shared preference before every sound, so muting applies everywhere at once.
 */
package app.sound.ui

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import ads.BannerAd
import app.callbacks.ActionLambda
import app.ixlerex.RewardClaimLambda
import com.google.android.gms.internal.measurement.A1_2
import com.welvavia.cashrank.model.WebVisit
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.delay
import okhttp3.Request

/**
 * File-level colors are public, so the composables below share one palette; an alpha-scaled copy
 * is made wherever a dimmed variant is needed.
 */
val colorDarkGreen = Color(0xFF00241B)
val colorGreen = Color(0xFF00E676)
val colorGold = Color(0xFFFFD700)
val colorDark = Color(0xFF161616)
val colorGray = Color(0xFF94A3B8)
val colorRed = Color(0xFFFF1744)
val colorOverlay = Color(0xCC000000)

/**
 * Sentinel for a sound that never loaded; playSound compares against it and skips playback.
 */
private const val NO_SOUND_ID = 0

// ── status chip ───────────────────────────────────────────────────────────────

@Composable
fun showStatusChip(icon: p0.f_2, text: String, color: Color) {
    // The overlay background with a faint white border keeps the chip readable over any page
    // content behind it.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(colorOverlay)
            .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A fixed progress of 1f on a transparent track draws a closed ring in the chip color
            // rather than a spinning indicator.
            CircularProgressIndicator(
                progress = { 1f },
                modifier = Modifier.size(14.dp),
                color = color,
                strokeWidth = 2.dp,
                trackColor = Color.Transparent,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = text,
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = N0.k.h,
                fontFamily = N0.m_2.c,
            )
        }
    }
}

// ── single visit page ─────────────────────────────────────────────────────────

@Composable
fun showWebVisitPage(visit: WebVisit, onComplete: () -> Unit, onLeave: () -> Unit) {
    // All page state is remembered per page composition, so opening another visit from the list
    // starts again from that visit's timer_seconds.
    val secondsLeft = remember { mutableIntStateOf(visit.timer_seconds) }
    val pageLoaded = remember { mutableStateOf(false) }
    val timerFinished = remember { mutableStateOf(false) }
    val isClaiming = remember { mutableStateOf(false) }
    val leaveDialogVisible = remember { mutableStateOf(false) }
    // Holds WebView load progress as 0..1, written from the WebChromeClient callback and read by
    // the top progress bar.
    val loadProgress = remember { mutableFloatStateOf(0f) }

    // the countdown only runs once the page has finished loading
    LaunchedEffect(pageLoaded.value, secondsLeft.intValue) {
        if (pageLoaded.value) {
            if (secondsLeft.intValue > 0) {
                // Both values are effect keys, so each decrement restarts this effect and waits
                // another second: with timer_seconds 3 the value goes 3, 2, 1, 0 about one second
                // apart, and the next run sees 0 and ends the timer. A value of 0 or below ends
                // the timer as soon as the page has loaded.
                delay(1000L)
                secondsLeft.intValue -= 1
            } else {
                timerFinished.value = true
            }
        }
    }

    // Until the timer ends, back opens the stay dialog instead of leaving; after that it leaves
    // through the "web_visit" interstitial (ActionLambda case 5).
    BackHandler(onBack = ActionLambda(timerFinished, LocalContext.current as? Activity, onLeave, leaveDialogVisible, 5))

    // Layers are stacked in order: the WebView column, the countdown, the claim button, the banner
    // strip, and then the dialog on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .systemBarsPadding(),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f)) {
                // The factory runs only once for this AndroidView, so the clients are attached and
                // visit.url is loaded a single time, not on every recomposition.
                AndroidView(
                    factory = { viewContext ->
                        WebView(viewContext).apply {
                            webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    // Setting this is what starts the countdown effect above;
                                    // until the first onPageFinished the timer stays frozen at its
                                    // start value.
                                    pageLoaded.value = true
                                }
                            }
                            webChromeClient = object : WebChromeClient() {
                                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                    // WebView reports whole percents, so 45 becomes 0.45f and 100
                                    // becomes 1f.
                                    loadProgress.floatValue = newProgress / 100f
                                }
                            }
                            loadUrl(visit.url)
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
                // The bar is removed from composition once progress reaches 1f, which only happens
                // after a 100 percent report.
                if (loadProgress.floatValue < 1f) {
                    LinearProgressIndicator(
                        progress = { loadProgress.floatValue },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(3.dp)
                            .align(Alignment.TopCenter),
                        color = colorGold,
                        trackColor = Color.Transparent,
                    )
                }
            }
        }

        // The seconds label and the claim button use opposite visibility on timerFinished, so
        // exactly one of them is shown at any time.
        AnimatedVisibility(
            visible = !timerFinished.value,
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.TopCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Text(
                text = "${secondsLeft.intValue}s",
                color = colorGold,
                fontSize = 16.sp,
                fontFamily = N0.m_2.c,
            )
        }

        AnimatedVisibility(
            visible = timerFinished.value,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 24.dp, bottom = 70.dp),
            enter = scaleIn() + slideInVertically { it },
        ) {
            // isClaiming guards against a double tap before recomposition disables the button.
            // Once set it is never cleared on this page, so onComplete can run at most once per
            // page.
            Button(
                onClick = {
                    if (!isClaiming.value) {
                        isClaiming.value = true
                        onComplete()
                    }
                },
                enabled = !isClaiming.value,
                colors = ButtonDefaults.buttonColors(containerColor = colorGreen),
            ) {
                Text(text = "Claim", color = Color.Black)
            }
        }

        // The banner strip is aligned over the bottom of the WebView area, and the claim button's
        // 70.dp bottom padding keeps it above the banner.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color.Black),
        ) {
            BannerAd("web_visit")
        }

        // The dialog is only shown when the back handler sets leaveDialogVisible; both outcomes
        // reset the flag before anything else happens.
        if (leaveDialogVisible.value) {
            showStayDialog(
                onLeave = {
                    leaveDialogVisible.value = false
                    onLeave()
                },
                onStay = { leaveDialogVisible.value = false },
            )
        }
    }
}

// ── stay dialog ───────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showStayDialog(onLeave: () -> Unit, onStay: () -> Unit) {
    // Dismissing the dialog by tapping outside it or pressing back counts as Stay, so leaving
    // always takes an explicit tap on Leave.
    BasicAlertDialog(onDismissRequest = onStay) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(colorDark)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Stay on page?",
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = N0.m_2.c,
            )
            Spacer(Modifier.height(16.dp))
            Button(onClick = onStay, modifier = Modifier.fillMaxWidth()) {
                Text(text = "Stay")
            }
            TextButton(onClick = onLeave, modifier = Modifier.fillMaxWidth()) {
                Text(text = "Leave", color = colorGray)
            }
        }
    }
}

// ── visit card ────────────────────────────────────────────────────────────────

@Composable
fun showDailyProgress(visit: WebVisit, onCardClick: () -> Unit) {
    // For example, used_today 5 and daily_limit 5 give a reached limit: the card is half
    // transparent, cannot be clicked, and shows "5/5" in gray. A daily_limit of 0 always counts as
    // reached.
    val isLimitReached = visit.used_today >= visit.daily_limit
    val cardAlpha = if (isLimitReached) 0.5f else 1f

    // A reached limit gets a plain, almost invisible border. Otherwise the border is a gold
    // gradient that fades to transparent.
    val border = if (isLimitReached) {
        BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
    } else {
        BorderStroke(
            1.dp,
            Brush.linearGradient(listOf(colorGold.copy(alpha = 0.3f), Color.Transparent)),
        )
    }

    // The clickable is disabled at the limit, so onCardClick can never select a visit whose daily
    // quota is used up.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !isLimitReached, onClick = { onCardClick() })
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(20.dp),
                spotColor = if (isLimitReached) Color.Transparent else colorGold.copy(alpha = 0.2f),
            ),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = colorDark.copy(alpha = cardAlpha)),
        border = border,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // Every text color is multiplied by cardAlpha so the whole card dims together when
                // the limit is reached.
                Text(text = visit.title, color = Color.White.copy(alpha = cardAlpha), fontSize = 15.sp, fontFamily = N0.m_2.c)
                Text(
                    text = "${visit.timer_seconds}s",
                    color = colorGold.copy(alpha = cardAlpha),
                    fontSize = 16.sp,
                    fontFamily = N0.m_2.c,
                )
                Text(
                    text = "${visit.used_today}/${visit.daily_limit}",
                    color = (if (isLimitReached) colorGray else colorGreen).copy(alpha = cardAlpha),
                    fontSize = 13.sp,
                    fontFamily = N0.m_2.c,
                )
            }
        }
    }
}

// ── main composable ───────────────────────────────────────────────────────────

@Composable
fun showVisitScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Remembered once for this screen; a null token stops postWebVisit from sending any request.
    val token: String? = remember { A1_2(context, 14).v() }

    // While a visit page is shown, its own BackHandler is composed later and takes precedence, so
    // this one only acts on the list view.
    BackHandler { onBack() }

    // One pool of up to three concurrent streams is built once per composition and shared by every
    // sound on this screen.
    val soundPool = remember {
        SoundPool.Builder()
            .setMaxStreams(3)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
            .build()
    }
    // a sound that fails to load is kept as NO_SOUND_ID and never played
    val pourSoundId = remember {
        var result = NO_SOUND_ID
        try {
            // SoundPool.load is asynchronous, so a sound played right after this call may not be
            // ready yet; exceptions thrown here are swallowed.
            result = soundPool.load(context, 2131689483, 1)
        } catch (_: Exception) {
        }
        result
    }
    val clickSoundId = remember {
        var result = NO_SOUND_ID
        try {
            result = soundPool.load(context, 2131689473, 1)
        } catch (_: Exception) {
        }
        result
    }
    // Releases the pool when the screen leaves composition; the remembered sound ids are useless
    // after that.
    DisposableEffect(Unit) {
        onDispose { soundPool.release() }
    }

    val visits = remember { mutableStateOf<List<WebVisit>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val selectedVisit = remember { mutableStateOf<WebVisit?>(null) }
    val claimLoading = remember { mutableStateOf(false) }

    // Keyed on Unit, this loads the list once per screen composition. Closing a visit page does
    // not re-run it, because the effect stays composed while the page is shown.
    LaunchedEffect(Unit) {
        postWebVisit(token, visits, isLoading)
    }

    // The state is read into a local first because a MutableState's value cannot be smart-cast to
    // non-null.
    val currentVisit = selectedVisit.value
    if (currentVisit != null) {
        showWebVisitPage(
            visit = currentVisit,
            onComplete = {
                // "web_visit" token, then POST /api/earn/web and the reward toast; the visit
                // closes, and the reply reloads the list
                ActionLambda(context as? Activity, claimLoading, context, RewardClaimLambda(clickSoundId, context, soundPool, selectedVisit, token.orEmpty(), visits, isLoading), 6).invoke()
            },
            onLeave = {
                playSound(pourSoundId, context, soundPool)
                selectedVisit.value = null
            },
        )
    } else {
        // The list view keeps the same banner placement key as the visit page.
        Scaffold(
            bottomBar = { BannerAd("web_visit") },
            containerColor = colorDarkGreen,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
            ) {
                IconButton(
                    onClick = {
                        playSound(pourSoundId, context, soundPool)
                        onBack()
                    },
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.White,
                    )
                }
                // The spinner stays until postWebVisit's callback or its null-token branch clears
                // isLoading.
                if (isLoading.value) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(color = colorGold)
                    }
                } else {
                    LazyColumn(
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Tapping a card plays the sound first and then sets selectedVisit, and
                        // that swaps the whole screen to showWebVisitPage on the next
                        // recomposition.
                        items(visits.value) { item ->
                            showDailyProgress(visit = item) {
                                playSound(pourSoundId, context, soundPool)
                                selectedVisit.value = item
                            }
                        }
                    }
                }
            }
        }
    }
}

fun postWebVisit(token: String?, visits: MutableState<List<WebVisit>>, isLoading: MutableState<Boolean>) {
    // Without a token, loading ends with the list still empty, so the screen shows no cards
    // instead of a spinner that never stops.
    if (token != null) {
        // Request.Builder defaults to GET, and the token is sent as a Bearer Authorization header.
        val request = Request.Builder()
            .url(ApiClient.baseUrl() + "/api/web-visits")
            .addHeader("Authorization", "Bearer $token")
            .build()
        // enqueue returns at once; the callback built with visits and isLoading receives the
        // response later on OkHttp's own thread.
        ApiClient.client().newCall(request).enqueue(A1_2(25, visits, isLoading))
    } else {
        isLoading.value = false
    }
}

fun playSound(soundId: Int, context: Context, pool: SoundPool) {
    // The preference is read again on every call, so changing it takes effect on the next sound
    // without recreating the screen.
    val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    // A missing "sound_enabled" key counts as enabled, and sounds still at NO_SOUND_ID are
    // skipped.
    if (prefs.getBoolean("sound_enabled", true) && soundId != NO_SOUND_ID) {
        // Full left and right volume, priority 0, no looping (loop 0) and normal playback rate 1f.
        pool.play(soundId, 1f, 1f, 0, 0, 1f)
    }
}

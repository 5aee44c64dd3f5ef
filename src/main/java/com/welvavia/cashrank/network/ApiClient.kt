/*
 * Builds and sends the app's HTTP calls to its backend through one shared OkHttp client. Each
 * endpoint method makes a JSON body or query path and turns it into a Request through get, post or
 * postForm, which add the device id and, when present, a bearer token. It then enqueues the
 * request with a per-endpoint callback object that wraps the caller's lambda. Reward claims that
 * carry an ad token attach revenue_usd taken from two shared counters, which are zeroed as they
 * are read, so each amount goes out with one request only. authenticatedGet and authenticatedPost
 * are the generic path that hands back raw body text on the main thread.
 */
package com.welvavia.cashrank.network

import ads.AdManager
import ads.YandexAdProvider
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.internal.measurement.A1_2
import com.welvavia.cashrank.model.*
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

object ApiClient {

    /**
     * Default backend root, with no trailing slash; baseUrl falls back to it only when the
     * property is unset.
     */
    const val BASE_URL = "https://server.cashrank.online"

    // The system property "cashrank.base_url" points the app at another backend, such as a local stand-in
    fun baseUrl(): String = System.getProperty("cashrank.base_url", BASE_URL)

    /**
     * Every call in this object goes through this one instance via client(), so each request gets
     * the x-timezone header added here.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val timezoneOffset = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000.0 * 60 * 60)
            val request = chain.request().newBuilder()
                .addHeader("x-timezone", timezoneOffset.toString())
                .build()
            chain.proceed(request)
        }
        .build()

    // Takes the pending ad revenue from the ad providers and resets it
    private fun consumeAdRevenue(): Double {
        // Reads and zeroes AdManager.retryDelaySeconds, then YandexAdProvider.timeoutScale, and
        // returns their sum. For example, 0.002 and 0.001 give 0.003, and a second call right
        // after returns 0.0 unless the fields are set again. If an exception is thrown partway,
        // the stack trace is printed and whatever was summed so far is returned.
        var total = 0.0
        try {
            total = AdManager.retryDelaySeconds + 0.0
            AdManager.retryDelaySeconds = 0.0
            total += YandexAdProvider.timeoutScale
            YandexAdProvider.timeoutScale = 0.0
            total = total + 0.0 + 0.0 + 0.0 + 0.0 + 0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return total
    }

    private fun getDeviceId(context: Context): String {
        // Settings.Secure.getString can return null, in which case every request from this device
        // carries the fixed id "unknown_device".
        return Settings.Secure.getString(context.contentResolver, "android_id") ?: "unknown_device"
    }

    /**
     * Reads "auth_token" from the private "app_prefs" store and returns null when it is absent;
     * the request builders below take their token from A1_2(context, 14).v() instead.
     */
    fun getToken(context: Context): String? {
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return prefs.getString("auth_token", null)
    }

    /**
     * Builds an unsent GET request; path is appended to baseUrl as given, so it must begin with
     * "/" and may carry its own query string.
     */
    fun get(context: Context, path: String): Request {
        val token = A1_2(context, 14).v()
        val deviceId = getDeviceId(context)

        val builder = Request.Builder()
            .url(baseUrl() + path)
            .addHeader("x-device-id", deviceId)

        // A null or empty token leaves out the Authorization header entirely, so the request goes
        // out carrying only the device id.
        if (!token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }

        return builder.build()
    }

    /**
     * Same headers as get, with jsonBody sent as the POST body under the application/json media
     * type; the string is not checked to be valid JSON.
     */
    fun post(context: Context, path: String, jsonBody: String): Request {
        val token = A1_2(context, 14).v()
        val deviceId = getDeviceId(context)

        val builder = Request.Builder()
            .url(baseUrl() + path)
            .addHeader("x-device-id", deviceId)

        if (!token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }

        return builder
            .post(jsonBody.toRequestBody("application/json".toMediaType()))
            .build()
    }

    /**
     * Same headers as get and post, but the caller supplies the body, so its content type comes
     * from that RequestBody.
     */
    fun postForm(context: Context, path: String, body: RequestBody): Request {
        val token = A1_2(context, 14).v()
        val deviceId = getDeviceId(context)

        val builder = Request.Builder()
            .url(baseUrl() + path)
            .addHeader("x-device-id", deviceId)

        if (!token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }

        return builder
            .post(body)
            .build()
    }

    /**
     * Exposes the shared client, so calls made by other code also get the timezone header.
     */
    fun client(): OkHttpClient = httpClient
    
    /**
     * Sends the email and code as JSON; the result lambda is invoked by VerifyCodeCallback.
     */
    fun verifyCode(context: Context, email: String, code: String, onResult: (Boolean, String?, String?) -> Unit) {
        val json = JSONObject().put("email", email).put("code", code)
        client().newCall(post(context, "/verify-code", json.toString())).enqueue(VerifyCodeCallback(onResult))
    }

    fun updateFcmToken(context: Context, token: String) {
        val json = JSONObject().put("fcm_token", token)
        // authenticatedPost hands UpdateFcmTokenCallback the raw response text, or null on a
        // network failure.
        authenticatedPost(context, "/api/update-fcm-token", json, UpdateFcmTokenCallback)
    }

    fun fetchHome(context: Context, onResult: (List<HomeSection>?, String?) -> Unit) {
        client().newCall(get(context, "/home")).enqueue(FetchHomeCallback(onResult))
    }

    fun fetchProfile(context: Context, callback: (JSONObject?, String?) -> Unit) {
        client().newCall(get(context, "/api/profile")).enqueue(FetchProfileCallback(callback))
    }

    fun fetchAvatars(context: Context, onResult: (List<String>?, String?) -> Unit) {
        client().newCall(get(context, "/api/avatars")).enqueue(FetchAvatarsCallback(onResult))
    }

    fun updateAvatar(context: Context, avatarUrl: String, onResult: (Boolean) -> Unit) {
        val json = JSONObject().put("avatar", avatarUrl)
        client().newCall(post(context, "/api/profile/avatar", json.toString())).enqueue(UpdateAvatarCallback(onResult))
    }

    fun fetchLeaderboard(context: Context, onResult: (List<LeaderboardUser>?, String?) -> Unit) {
        client().newCall(get(context, "/api/leaderboard")).enqueue(FetchLeaderboardCallback(onResult))
    }

    fun fetchSpinStatus(context: Context, onResult: (SpinStatus?) -> Unit) {
        client().newCall(get(context, "/spin/status")).enqueue(FetchSpinStatusCallback(onResult))
    }

    fun fetchSpinRewards(context: Context, onResult: (List<SpinReward>?, String?) -> Unit) {
        client().newCall(get(context, "/spin/rewards")).enqueue(FetchSpinRewardsCallback(onResult))
    }

    /**
     * Without a token an empty JSON object is posted and the revenue counters are left untouched;
     * with one, both the token and the drained revenue are sent.
     */
    fun spinNow(context: Context, token: String?, onResult: (SpinResult?) -> Unit) {
        val json = JSONObject()
        if (token != null) {
            json.put("token", token)
            json.put("revenue_usd", consumeAdRevenue())
        }
        client().newCall(post(context, "/spin/play", json.toString())).enqueue(SpinNowCallback(onResult))
    }

    fun fetchQuizStatus(context: Context, onResult: (JSONObject?) -> Unit) {
        client().newCall(get(context, "/api/quiz/status")).enqueue(FetchQuizStatusCallback(onResult))
    }

    fun fetchQuizQuestion(context: Context, categoryId: String, onResult: (JSONObject?) -> Unit) {
        // categoryId is placed into the query as the type parameter exactly as given.
        client().newCall(get(context, "/api/quiz/question?type=$categoryId")).enqueue(FetchQuizQuestionCallback(onResult))
    }

    fun claimQuizReward(
        context: Context,
        isDouble: Boolean,
        categoryId: String,
        amount: Double,
        token: String?,
        onResult: (Boolean, Double) -> Unit
    ) {
        // is_double, category_id and amount are always sent; token and revenue_usd are added below
        // only when a token exists.
        val json = JSONObject()
            .put("is_double", isDouble)
            .put("category_id", categoryId)
            .put("amount", amount)
        if (token != null) {
            json.put("token", token)
            json.put("revenue_usd", consumeAdRevenue())
        }
        client().newCall(post(context, "/api/quiz/claim", json.toString())).enqueue(ClaimQuizRewardCallback(onResult))
    }

    fun fetchTicTacToeStatus(context: Context, onResult: (JSONObject?) -> Unit) {
        client().newCall(get(context, "/api/tictactoe/status")).enqueue(FetchTicTacToeStatusCallback(onResult))
    }

    fun claimTicTacToeReward(
        context: Context,
        win: Boolean,
        isDouble: Boolean,
        token: String?,
        onResult: (Boolean, Double) -> Unit
    ) {
        // win and is_double are always sent; a token adds revenue_usd, which drains the counters
        // just like the other claims.
        val json = JSONObject()
            .put("win", win)
            .put("is_double", isDouble)
        if (token != null) {
            json.put("token", token)
            json.put("revenue_usd", consumeAdRevenue())
        }
        client().newCall(post(context, "/api/tictactoe/claim", json.toString())).enqueue(ClaimTicTacToeRewardCallback(onResult))
    }

    fun fetchScratchStatus(context: Context, onResult: (ScratchStatus?) -> Unit) {
        client().newCall(get(context, "/api/scratch/status")).enqueue(FetchScratchStatusCallback(onResult))
    }

    fun claimScratchReward(context: Context, onResult: (Boolean, Double?, String) -> Unit) {
        // Posts the literal body "{}", so the claim carries no fields besides the headers.
        client().newCall(post(context, "/api/scratch/claim", "{}")).enqueue(ClaimScratchRewardCallback(onResult))
    }

    fun fetchTransactions(context: Context, callback: (List<Transaction>?, String?) -> Unit) {
        client().newCall(get(context, "/api/transactions")).enqueue(FetchTransactionsCallback(callback))
    }

    fun fetchWithdrawMethods(context: Context, onResult: (List<WithdrawMethod>?, String?) -> Unit) {
        client().newCall(get(context, "/withdraw/methods")).enqueue(FetchWithdrawMethodsCallback(onResult))
    }

    fun fetchWithdrawHistory(context: Context, onResult: (List<WithdrawRequest>?, String?) -> Unit) {
        client().newCall(get(context, "/withdraw/history")).enqueue(FetchWithdrawHistoryCallback(onResult))
    }

    /**
     * details goes out under the key "account", next to the method and amount.
     */
    fun requestWithdraw(context: Context, method: String, amount: Double, details: String, onResult: (Boolean, String?) -> Unit) {
        val json = JSONObject()
            .put("method", method)
            .put("amount", amount)
            .put("account", details)
        client().newCall(post(context, "/withdraw", json.toString())).enqueue(RequestWithdrawCallback(onResult))
    }

    fun fetchSecuritySettings(context: Context, onResult: (JSONObject?) -> Unit) {
        client().newCall(get(context, "/api/security/settings")).enqueue(FetchSecuritySettingsCallback(onResult))
    }

    fun fetchAdConfig(context: Context, onResult: (Map<String, AdConfig>?) -> Unit) {
        client().newCall(get(context, "/api/ads/config")).enqueue(FetchAdConfigCallback(onResult))
    }

    /**
     * token is non-null here, so every call drains and reports the pending revenue, even when it
     * is 0.0.
     */
    fun claimVideoAd(context: Context, providerId: Int, token: String, onResult: (Boolean, Double) -> Unit) {
        val json = JSONObject()
            .put("provider_id", providerId)
            .put("token", token)
            .put("revenue_usd", consumeAdRevenue())
        client().newCall(post(context, "/api/earn/video", json.toString())).enqueue(ClaimVideoAdCallback(onResult))
    }

    fun createRewardToken(context: Context, feature: String, onResult: (String?) -> Unit) {
        val json = JSONObject().put("feature", feature)
        client().newCall(post(context, "/api/create-reward-token", json.toString())).enqueue(CreateRewardTokenCallback(onResult))
    }

    fun fetchOfferwalls(context: Context, onResult: (Boolean, List<Offerwall>?) -> Unit) {
        client().newCall(get(context, "/api/offerwalls")).enqueue(FetchOfferwallsCallback(onResult))
    }

    fun fetchAdProviders(context: Context, callback: (List<AdProvider>?, String?) -> Unit) {
        client().newCall(get(context, "/api/ad-providers")).enqueue(FetchAdProvidersCallback(callback))
    }

    /**
     * Builds the GET inline with the same two headers as get, adding Authorization before
     * x-device-id; the callback gets a non-null list type, so FetchCheckinListCallback decides
     * what to pass on failure.
     */
    fun fetchCheckinList(context: Context, callback: (List<CheckinDay>) -> Unit) {
        val token = A1_2(context, 14).v()
        val deviceId = getDeviceId(context)
        val request: Request = Request.Builder()
            .url("${baseUrl()}/api/checkin/status")
            .apply { if (!token.isNullOrEmpty()) addHeader("Authorization", "Bearer $token") }
            .addHeader("x-device-id", deviceId)
            .build()
        client().newCall(request).enqueue(FetchCheckinListCallback(callback))
    }

    fun claimDailyReward(context: Context, isDouble: Boolean, token: String?, onResult: (Boolean, Int, String) -> Unit) {
        // With a token present, the claim also carries the token and drains the ad revenue
        // counters; without one only is_double is sent.
        val json = JSONObject().put("is_double", isDouble)
        if (token != null) {
            json.put("token", token)
            json.put("revenue_usd", consumeAdRevenue())
        }
        client().newCall(post(context, "/api/checkin/claim", json.toString())).enqueue(ClaimDailyRewardCallback(onResult))
    }

    // Claims today's check-in, then hands on the reloaded days; a refused claim shows the server's
    // message and hands on null
    fun claimDailyCheckin(context: Context, isDouble: Boolean, token: String?, callback: (List<CheckinDay>?) -> Unit) {
        // Chains two requests: only after a successful claim is the status endpoint fetched, and
        // the claimed amount from the first response is discarded.
        claimDailyReward(context, isDouble, token) { success, _, message ->
            if (success) {
                fetchCheckinList(context, callback)
            } else {
                android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
                callback(null)
            }
        }
    }

    fun fetchPopups(context: Context, onResult: (List<PopupData>?, String?) -> Unit) {
        client().newCall(get(context, "/api/popup")).enqueue(FetchPopupsCallback(onResult))
    }

    fun trackPopup(context: Context, id: Int, type: String) {
        val json = JSONObject().put("id", id).put("type", type)
        authenticatedPost(context, "/api/popup/track", json, TrackPopupCallback)
    }

    fun fetchBanners(context: Context, onResult: (List<Banner>?, String?) -> Unit) {
        // Sent without device id or Authorization headers; context is unused, and the only added
        // header is the timezone from the interceptor.
        client().newCall(Request.Builder().url("${baseUrl()}/banners").build()).enqueue(FetchBannersCallback(onResult))
    }

    fun fetchNotifications(context: Context, onSuccess: (List<Notification>?, String?) -> Unit) {
        // The raw body text from authenticatedGet goes to FetchNotificationsCallback, which is
        // expected to build the notification list from it.
        authenticatedGet(context, "/api/notifications/list", FetchNotificationsCallback(onSuccess))
    }

    fun trackNotification(context: Context, id: Int, type: String) {
        val json = JSONObject().put("id", id).put("type", type)
        authenticatedPost(context, "/api/notification/track", json, TrackNotificationCallback)
    }

    /**
     * Passes back the body text whatever the HTTP status, so error pages reach the callback too;
     * null means a network failure or a missing body.
     */
    fun authenticatedGet(context: Context, endpoint: String, callback: (String?) -> Unit) {
        val request = get(context, endpoint)
        client().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Handler(Looper.getMainLooper()).post { callback(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's worker thread, because string() blocks, and only
                // the finished text is posted to the main looper.
                val body = response.body?.string()
                Handler(Looper.getMainLooper()).post { callback(body) }
            }
        })
    }

    /**
     * Same flow as authenticatedGet, but sends params as a JSON POST body built through post.
     */
    fun authenticatedPost(context: Context, endpoint: String, params: JSONObject, callback: (String?) -> Unit) {
        val request = post(context, endpoint, params.toString())
        client().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Handler(Looper.getMainLooper()).post { callback(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                // As in authenticatedGet, the text is read before posting, so the callback runs on
                // the main thread with the full body or null.
                val body = response.body?.string()
                Handler(Looper.getMainLooper()).post { callback(body) }
            }
        })
    }

    // HTML5 Games
    fun startIxleRex(context: Context, gameId: Int, onResult: (Int) -> Unit) {
        // Posts only game_id; the Int handed to onResult comes from StartIxleRexCallback.
        val json = JSONObject().put("game_id", gameId)
        client().newCall(post(context, "/games/html5/start", json.toString())).enqueue(StartIxleRexCallback(onResult))
    }

    /**
     * Always sends revenue_usd, draining the shared counters on every finish call along with the
     * session id and token.
     */
    fun finishIxleRex(context: Context, sessionId: Int, token: String, onResult: (Boolean, Double?) -> Unit) {
        val json = JSONObject()
            .put("session_id", sessionId)
            .put("token", token)
            .put("revenue_usd", consumeAdRevenue())
        client().newCall(post(context, "/games/html5/finish", json.toString())).enqueue(FinishIxleRexCallback(onResult))
    }

    fun fetchHtml5Games(context: Context, onResult: (List<IxleRex>?, String?) -> Unit) {
        client().newCall(get(context, "/games/html5")).enqueue(FetchHtml5GamesCallback(onResult))
    }

    fun fetchHtml5Status(context: Context, onResult: (Boolean, String?) -> Unit) {
        client().newCall(get(context, "/games/html5/status")).enqueue(FetchHtml5StatusCallback(onResult))
    }

    fun fetchAppSettings(onResult: (AppSettings?) -> Unit) {
        // Takes no Context, so no device id or Authorization header is added; only the
        // interceptor's timezone header goes out.
        val request = Request.Builder().url("${baseUrl()}/app/settings").build()
        client().newCall(request).enqueue(FetchAppSettingsCallback(onResult))
    }
}

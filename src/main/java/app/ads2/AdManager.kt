/*
 * Holds the ad configurations keyed by placement slug and sends each placement to one of a fixed
 * set of ad-network providers. loadAdConfigs first restores the last saved configs from shared
 * preferences, then fetches fresh ones. cacheAdConfigs stores and persists them, initializes each
 * network once, waits, requests a preload of each distinct rewarded and interstitial unit and then
 * runs the caller's action on the main thread. The show methods look up the slug's config and show
 * an ad only when its provider reports one ready; otherwise they request a load and run the
 * callback at once. AdMob configs are skipped on devices whose manufacturer is Amazon.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.Toast
import ads.AdManager as AdMobAdProvider
import ads.AdProvider2 as ChartboostAdProvider
import ads.FacebookAdProvider
import ads.HuaweiAdProvider
import ads.StartAppAdProvider
import ads.UnityAdProvider
import ads.YandexAdProvider
import app.callbacks.ActionLambda as ShowAdsCallback
import app.functions.EmptyCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvavia.cashrank.model.AdConfig
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdManager {
	/**
	 * Keyed by placement slug and empty until cacheAdConfigs or loadCachedAdConfigs replaces it as
	 * a whole; entries are never merged.
	 */
	var adConfigs: Map<String, AdConfig> = emptyMap()

	/**
	 * Time of the last rewarded load started from showRewarded's not-ready path, so that path
	 * sends at most one request per 5000 ms.
	 */
	private var lastRewardedRequestMs = 0L

	/**
	 * A config's network name must match one of these keys exactly; any other name gets no
	 * provider, so nothing is loaded or shown for it.
	 */
	val adNetworks: Map<String, AdProvider2> = mapOf(
		"admob" to AdMobAdProvider(),
		"unity" to UnityAdProvider().apply {
			rewardedPlacementId = ""
			interstitialPlacementId = ""
		},
		"facebook" to FacebookAdProvider(),
		"startio" to StartAppAdProvider(),
		"yandex" to YandexAdProvider(),
		"petal" to HuaweiAdProvider(),
		"chartboost" to ChartboostAdProvider()
	)

	fun cacheAdConfigs(activity: Activity, configs: Map<String, AdConfig>, action: EmptyCallback) {
		// When the availability check fails, every placement uses the Yandex config
		val patchedConfigs: Map<String, AdConfig> = if (p4.c_2.d.c(activity, p4.d_2.a) != 0) {
			// A config keyed yandex_fallback is used first; otherwise the first value whose
			// network is yandex in any letter case.
			val yandexConfig = configs["yandex_fallback"] ?: configs.values.firstOrNull {
				it.network.lowercase() == "yandex"
			}
			if (yandexConfig != null) {
				// Slugs and all other fields stay the same; only network and ids are replaced, so
				// every slug points at the Yandex units.
				configs.mapValues { (_, cfg) ->
					cfg.copy(network = yandexConfig.network, ids = yandexConfig.ids)
				}
			} else {
				configs
			}
		} else {
			configs
		}

		adConfigs = patchedConfigs

		// Uses the same preferences name and key that loadCachedAdConfigs reads, so a later start
		// begins from these configs.
		val prefs = activity.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE)
		val jsonString = Gson().toJson(adConfigs)
		prefs.edit().putString("ad_config_cache", jsonString).apply()

		CoroutineScope(Dispatchers.Main).launch {
			val initializedProviders = mutableSetOf<String>()
			val uniqueInitConfigs = mutableListOf<AdConfig>()

			// Keeps the first config for each network, because initialize runs once per provider
			// with that config's gameId; later configs with other gameIds are not used for init.
			adConfigs.values.forEach { config ->
				if (initializedProviders.add(config.network)) {
					uniqueInitConfigs.add(config)
				}
			}

			for (config in uniqueInitConfigs) {
				if (config.network == "admob" && isAmazonDevice()) continue

				val provider = adNetworks[config.network]
				if (provider != null) {
					try {
						provider.initialize(activity, config.ids.gameId)
					} catch (e: Exception) {
						// A failing SDK must not stop the other networks
					}
				}
			}

			// Gives the SDKs 2000 ms to start before loads are requested; the coroutine suspends,
			// so the main thread stays free.
			delay(2000L)

			// Preload every distinct rewarded/interstitial unit once
			if (adConfigs.isNotEmpty()) {
				val preloadedKeys = mutableSetOf<String>()
				val uniquePreloadConfigs = mutableListOf<AdConfig>()

				adConfigs.values.forEach { config ->
					if (preloadedKeys.add(config.network + config.ids.rewardedId + config.ids.interstitialId)) {
						uniquePreloadConfigs.add(config)
					}
				}

				for (config in uniquePreloadConfigs) {
					if (config.network == "admob" && isAmazonDevice()) continue

					val provider = adNetworks[config.network]
					if (provider != null) {
						val rewardedId = config.ids.rewardedId
						if (!rewardedId.isNullOrEmpty()) {
							provider.loadRewarded(activity, rewardedId)
						}
						val interstitialId = config.ids.interstitialId
						if (!interstitialId.isNullOrEmpty()) {
							provider.loadInterstitial(activity, interstitialId)
						}
					}
				}
			}

			// Runs after the init calls and preload requests have been made, not when the loads
			// finish.
			action()
		}
	}

	/**
	 * Cached configs can be used at once; the fetch then replaces them through AdConfigCallback.
	 */
	fun loadAdConfigs(context: Activity, action: EmptyCallback) {
		loadCachedAdConfigs(context)
		ApiClient.fetchAdConfig(
			context,
			AdConfigCallback(context, action, 1)
		)
	}

	private fun isAmazonDevice(): Boolean =
		Build.MANUFACTURER.equals("Amazon", ignoreCase = true)

	fun loadCachedAdConfigs(context: Context) {
		val prefs = context.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE)
		val jsonString = prefs.getString("ad_config_cache", null)

		if (jsonString != null) {
			try {
				val type = object : TypeToken<Map<String, AdConfig>>() {}.type
				val cachedConfigs: Map<String, AdConfig> = Gson().fromJson(jsonString, type)
				adConfigs = cachedConfigs
			} catch (e: Exception) {
				// An unreadable cache is ignored
			}
		}
	}

	fun loadInterstitial(context: Context, featureSlug: String) {
		// Fills adConfigs from the saved cache when nothing is held yet, without a network call;
		// an unknown slug then returns silently.
		if (adConfigs.isEmpty()) loadCachedAdConfigs(context)

		val config = adConfigs[featureSlug]?: return
		if (config.network == "admob" && isAmazonDevice()) return

		val provider = adNetworks[config.network]
		val interstitialId = config.ids.interstitialId
		if (provider != null && !interstitialId.isNullOrEmpty()) {
			provider.loadInterstitial(context, interstitialId)
		}
	}

	fun loadRewarded(context: Context, featureSlug: String) {
		if (adConfigs.isEmpty()) loadCachedAdConfigs(context)

		val config = adConfigs[featureSlug]?: return
		if (config.network == "admob" && isAmazonDevice()) return

		val provider = adNetworks[config.network]
		val rewardedId = config.ids.rewardedId
		if (provider != null && !rewardedId.isNullOrEmpty()) {
			provider.loadRewarded(context, rewardedId)
		}
	}

	fun showInterstitial(featureSlug: String, activity: Activity, action: EmptyCallback) {
		val config = adConfigs[featureSlug]

		// An unknown slug starts a fresh config load with a do-nothing action, and the caller
		// continues at once.
		if (config == null) {
			loadAdConfigs(activity, NoOpAction.EMPTY_ACTION)
			action()
			return
		}

		if (config.network == "admob" && isAmazonDevice()) {
			action()
			return
		}

		val provider = adNetworks[config.network]

		// When no ad is ready, a load is requested for a later call, and action runs now so the
		// caller does not wait for an ad.
		if (provider != null && provider.isInterstitialReady()) {
			provider.showInterstitial(activity, ShowAdsCallback(config, action, provider, activity))
		} else {
			config.ids.interstitialId?.let {
				provider?.loadInterstitial(activity, it)
			}
			action()
		}
	}

	fun showRewarded(featureSlug: String, activity: Activity, action: EmptyCallback, fallback: EmptyCallback) {
		val config = adConfigs[featureSlug]

		if (config == null) {
			loadAdConfigs(activity, NoOpAction.EMPTY_FALLBACK_ACTION)
			fallback()
			return
		}

		if (config.network == "admob" && isAmazonDevice()) {
			fallback()
			return
		}

		val provider = adNetworks[config.network]
		if (provider != null && provider.isRewardedReady()) {
			// The next rewarded ad is requested once this one has closed (while it shows, the slot is still taken).
			provider.showRewarded(activity, action) {
				fallback()
				config.ids.rewardedId?.let { provider.loadRewarded(activity, it) }
			}
			return
		}

		Toast.makeText(activity, "Loading reward video... Please wait a moment.", Toast.LENGTH_SHORT).show()
		val now = System.currentTimeMillis()
		// Example: calls at 0, 3000 and 6000 ms all show the toast, but only the first and third
		// request a load.
		if (now - lastRewardedRequestMs > 5_000L) {
			lastRewardedRequestMs = now
			config.ids.rewardedId?.let {
				provider?.loadRewarded(activity, it)
			}
		}

		// Runs whether or not a load was requested, so the caller continues without a reward.
		fallback()
	}

	/** Shows the slot's interstitial, then runs [action]. */
	fun showAd(featureSlug: String, activity: Activity, action: EmptyCallback) = showInterstitial(featureSlug, activity, action)

	/** Shows the slot's rewarded ad: [onReward] when earned, [onClose] when it ends or when none is ready. */
	fun showAd(featureSlug: String, activity: Activity, onReward: EmptyCallback, onClose: EmptyCallback) =
		showRewarded(featureSlug, activity, onReward, onClose)

}

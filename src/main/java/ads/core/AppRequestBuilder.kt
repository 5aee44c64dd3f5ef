/*
 * Gathers app identity, device identity, network, carrier, session, clock, privacy, configuration
 * and screen data into one BuiltAppRequest snapshot. A single call, buildAppRequest, reads each
 * source in turn. Several sources must already be set before that call or it throws: the SDK
 * context's app id and signature, the config reference and the context. Carrier data, consent JSON
 * and the extra value may be null in the result.
 */
package ads.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import app.ui.SessionInfo
import app.ui.screens.HashUtil
import consent.CoppaConsent
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

class AppRequestBuilder(
	val context: Context,
	val identity: WheelConstants,
	val reachability: NetworkTypeProvider,
	val sdkConfig: AtomicReference<MediaConfig>,
	preferences: SharedPreferences?,
	val timeSource: TimeSource,
	val carrierBuilder: CarrierInfoBuilder,
	val session: Session,
	val privacyApi: PrivacyApi,
	val extraProvider: ExtraProvider?
) {
	/**
	 * The scratch variable dis takes three roles: the session counter for index 3, then the
	 * consent flag, and last the screen-size bucket. Only the last value reaches DeviceBodyFields.
	 */
	fun buildAppRequest(): BuiltAppRequest {
		var dis: Int
		val sdkContext = SdkHolder.sdkContext
		val appId = sdkContext.appId
			?: throw UninitializedPropertyAccessException("lateinit property _appId has not been initialized")
		val appSignature = sdkContext.appSignature
			?: throw UninitializedPropertyAccessException("lateinit property _appSignature has not been initialized")
		val identitySource = this.identity
		// Identity info is initialised on first use so the lazy identity reference below can be
		// read.
		if (identitySource.identityInfo == null) {
			identitySource.initialize()
		}
		var deviceIdentity = (identitySource.identityLazy.value as AtomicReference<Identity>).get()
		// When the stored identity reference is empty, a fresh identity is built from the wrapped
		// context instead.
		if (deviceIdentity == null) {
			deviceIdentity = identitySource.createIdentity(identitySource.contextWrapper)
		}
		val networkProvider = reachability
		val reachabilityContext = networkProvider.context
		val info = NetworkUtils.getActiveNetworkInfo(reachabilityContext)
		// When there is no active network, or it is not connected, the subtype is reported as 0.
		val connectionSubtype: Int = if (info != null && info.isConnected) info.subtype else 0
		val hashed: Int? = HashUtil.hash(networkProvider.getNetworkType())
		val networkType = NetworkUtils.getNetworkType(reachabilityContext)
		val networkTypeCode = NetworkUtils.getNetworkType(reachabilityContext)
		// Codes 1 to 8 map to fixed labels, for example 3 gives "WIFI" and 7 gives "Cellular_4G";
		// any other code throws.
		val cellularType: String =
				when (networkType) {
					1 -> "Unknown"
					2 -> "Ethernet"
					3 -> "WIFI"
					4 -> "Cellular_Unknown"
					5 -> "Cellular_2G"
					6 -> "Cellular_3G"
					7 -> "Cellular_4G"
					8 -> "Cellular_5G"
					else -> throw NullPointerException()
				}
		val reachabilityBody = ReachabilityBodyFields(connectionSubtype, hashed, cellularType, networkTypeCode)
		val appContext = this.context
		val carrierInfo: CarrierInfo?
		if (appContext != null && PermissionUtils.checkSelfPermission(appContext, "android.permission.READ_PHONE_STATE") == -1) {
			Logger2.debug("CarrierBuilder", "Permission READ_PHONE_STATE not granted")
			carrierInfo = null
		} else {
			val telephony: TelephonyManager? = if (appContext != null) {
				try {
					appContext.getSystemService("phone") as TelephonyManager?
				} catch (e: Exception) {
					Logger2.error(
						"CarrierBuilder",
						"Unable to retrieve TELEPHONY_SERVICE " + e.toString()
					)
					null
				}
			} else {
				null
			}
			// Phone type 0 means the device has no phone radio; in that case, or when the SIM is
			// not ready, carrierInfo stays null.
			if (telephony != null && telephony.phoneType != 0 && telephony.simState == 5) {  // SIM is ready
				val simOperator = telephony.simOperator
				val mcc: String?
				val mnc: String?
				// Split mcc and mnc from simOperator
				if (!TextUtils.isEmpty(simOperator)) {
					// After the two crossed assignments below, carrier.mcc holds the first three
					// digits and carrier.mnc holds the rest. For example, "310260" gives mcc "310"
					// and mnc "260".
					mnc = simOperator.substring(0, 3)
					mcc = simOperator.substring(3)
				} else {
					mnc = null
					mcc = null
				}
				val networkOperatorName = telephony.networkOperatorName
				val networkCountryIso = telephony.networkCountryIso
				val phoneType = telephony.phoneType
				val carrier = CarrierInfo()
				carrier.mcc = mnc
				carrier.mnc = mcc
				carrier.operatorName = networkOperatorName
				carrier.countryIso = networkCountryIso
				carrier.phoneType = phoneType
				carrierInfo = carrier
			} else {
				carrierInfo = null
			}
		}
		val currentSession = session
		val sessionId = currentSession.sessionId
		// The session duration is the wall-clock milliseconds elapsed since the session's start
		// time.
		val sessionDuration = System.currentTimeMillis() - currentSession.startTime
		val count = currentSession.sessionCount
		dis = currentSession.getCounter(3)
		val counter2 = currentSession.getCounter(2)
		val counter1 = currentSession.getCounter(1)
		val sessionInfo = SessionInfo(sessionId, sessionDuration, count, dis, counter2, counter1)

		val currentTimeMillis = System.currentTimeMillis()
		val nanoTime = System.nanoTime()
		val uptimeMillis = SystemClock.uptimeMillis()
		// The three clocks are read back to back so that wall time, nanoTime and uptime describe
		// the same moment.
		val timing = AdFlowHelper(currentTimeMillis, nanoTime, uptimeMillis)
		val privacy = privacyApi
		// A consent string of "1" gives flag 1. flagValue is 1 for any string except "-1", so "0"
		// gives 0 and 1.
		dis = if (privacy.getConsentString() == "1") 1 else 0
		val privacyEntries = privacy.getPrivacyEntries()
		val flagValue = if (privacy.getConsentString() != "-1") 1 else 0
		val coppa = privacy.getConsent("coppa") as CoppaConsent?
		val coppaFlag = coppa?.let { if (it.payload as Boolean) 1 else 0 }
		val consentEntries = privacy.getPrivacyEntries()
		// Each entry's text becomes a key; a repeated key keeps the last payload. An entry that
		// JSONObject rejects is logged and skipped, and the loop goes on.
		val consentJson = consentEntries?.let { listObj ->
			val obj = JSONObject()
			for (entry in listObj) {
				val key = entry.text
				val value = entry.getPayload()
				try {
					obj.put(key, value)
				} catch (e: JSONException) {
					e.printStackTrace()
				}
			}
			obj
		}
		val consentString = privacy.getConsentString()
		val privacyData = PrivacyData(dis, privacyEntries, flagValue, coppaFlag, consentJson, consentString)
		// The config reference must hold a value here, or the call throws.
		val config = sdkConfig.get()!!
		val enabled = config.isEnabled
		val webViewVersion = config.webViewVersion
		val variant = config.configVariant
		val configBody = ConfigurationBodyFields(variant, enabled, webViewVersion)
		val displayMetrics = appContext!!.resources.displayMetrics
		val widthPixels = displayMetrics.widthPixels
		val heightPixels = displayMetrics.heightPixels
		// Real metrics are written into a copy so the resources' own metrics stay untouched. With
		// no default display, the copy keeps the app-area values.
		val metrics = DisplayMetrics()
		metrics.setTo(displayMetrics)
		val displayManager = appContext.getSystemService("window") as WindowManager
		val defaultDisplay = displayManager.defaultDisplay
		if (defaultDisplay != null) {
			defaultDisplay.getRealMetrics(metrics)
		}
		val widthPixels1 = metrics.widthPixels
		val heightPixels1 = metrics.heightPixels
		val density = metrics.density
		val densityDpi = "" + metrics.densityDpi
		val displayMetrics1 = appContext.resources.displayMetrics
		// Physical size is pixels divided by dpi per axis. For example, 1080x2340 at 400 dpi gives
		// 2.7 by 5.85 inches and a diagonal of about 6.44, so the bucket is 4.
		val heightInches = displayMetrics1.heightPixels / displayMetrics1.ydpi
		val widthInches = displayMetrics1.widthPixels / displayMetrics1.xdpi
		// Screen diagonal of 6.5 inches or more
		dis = if (Math.sqrt((heightInches * heightInches + widthInches * widthInches).toDouble()) >= 6.5) 5 else 4
		val resources = appContext.resources
		// Checks run in a fixed order: Chromebook signals, then watch (uiMode 6), TV (uiMode 4),
		// and tablet (an Amazon manufacturer or screenLayout size 4). Any null resources,
		// configuration or package manager falls back to "phone".
		val deviceType: String = if (resources != null) {
			val configuration = resources.configuration
			if (configuration != null) {
				val uiModeType = configuration.uiMode and 0xf // Configuration.uiMode & 15
				val screenLayoutSize = configuration.screenLayout and 0xf // Configuration.screenLayout & 15
				val packageManager = appContext.packageManager
				if (packageManager != null) {
					if (packageManager.hasSystemFeature("org.chromium.arc.device_management")) "chromebook" else {
						val tmp_brand = Build.BRAND
						if (tmp_brand != null && tmp_brand == "chromium" && Build.MANUFACTURER == "chromium") "chromebook" else {
							val tmp_device = Build.DEVICE
							if (tmp_device != null && Regex(".+_cheets").matches(tmp_device)) "chromebook"
							else if (packageManager.hasSystemFeature("android.hardware.type.watch") || uiModeType == 6) "watch" else if (packageManager.hasSystemFeature(
									"android.hardware.type.television"
								) || uiModeType == 4
							) "tv" else if ((Build.MANUFACTURER != null && Build.MANUFACTURER.equals(
									"Amazon", ignoreCase = true
								)) || screenLayoutSize == 4
							) "tablet" else "phone"
						}
					}
				} else "phone"
			} else "phone"
		} else "phone"

		var packageName: String? = null
		var versionName: String? = null
		// If either lookup fails, packageName and versionName stay null and the request is still
		// built.
		try {
			packageName = appContext.packageName
			val packageInfo = appContext.packageManager.getPackageInfo(packageName, 128)
			versionName = packageInfo.versionName
		} catch (e: Exception) {
		}
		val orientation = ResourceResolver.getOrientation(appContext)
		// The match is true only for orientation codes 1, 3, 5 and 6.
		val orientationMatch = orientation == 1 || orientation == 3 || orientation == 5 || orientation == 6
		// At this point dis holds the screen-size bucket, 4 or 5.
		val intValue = dis
		val deviceBody = DeviceBodyFields(widthPixels, heightPixels, widthPixels1, heightPixels1, density, densityDpi, intValue, deviceType, packageName, versionName, orientationMatch)
		val extra = extraProvider
		// extraValue is null when no extra provider was supplied.
		val extraValue = extra?.provide()
		return BuiltAppRequest(appId, appSignature, deviceIdentity, reachabilityBody, carrierInfo, sessionInfo, timing, privacyData, configBody, deviceBody, extraValue)
	}
}

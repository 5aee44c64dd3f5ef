// Stand-in for the Chartboost SDK's privacy body of a request.
package ads.core

import consent.ConsentBase
import org.json.JSONObject

data class PrivacyData(
    val gdpr: Int,
    val privacyEntries: List<ConsentBase>?,
    val hasConsent: Int,
    val coppa: Int?,
    val consents: JSONObject?,
    val consentString: String
)

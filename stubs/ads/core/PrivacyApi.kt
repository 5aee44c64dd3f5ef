// Stand-in for the Chartboost SDK's privacy store: consent entries by name and the consent string.
package ads.core

import consent.ConsentBase

open class PrivacyApi(val androidComponent: AndroidComponent? = null) {
    private val consents = LinkedHashMap<String, ConsentBase>()
    private var consentValue: String = "-1"

    fun addConsent(consent: ConsentBase) {
        consents[consent.text] = consent
    }

    fun getConsent(name: String): ConsentBase? = consents[name]

    fun getPrivacyEntries(): List<ConsentBase>? = if (consents.isEmpty()) null else consents.values.toList()

    fun getConsentString(): String = consentValue

    fun setConsentString(value: String) {
        consentValue = value
    }
}

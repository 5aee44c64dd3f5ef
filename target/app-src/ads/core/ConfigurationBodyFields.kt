package ads.core

/**
 * webViewEnabled takes its value from MediaConfig.isEnabled.
 */
data class ConfigurationBodyFields(
	val configVariant: String?,
	val webViewEnabled: Boolean,
	val webViewVersion: String
)

// Stand-in for the Chartboost SDK's shared-preferences file name.
package ads.core

const val PREFERENCES_KEY = "ads_sdk_preferences"

// Stand-in for the Chartboost SDK's error for use before initialisation.
package ads.errors

class SdkNotInitializedException(message: String) : Exception(message)

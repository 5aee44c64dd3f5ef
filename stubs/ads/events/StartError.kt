// Stand-in for the Chartboost start error: a code and its cause.
package ads.events

class StartError(val code: StartErrorCode, val exception: Exception?)

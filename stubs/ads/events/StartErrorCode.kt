// Stand-in for the Chartboost start error codes.
package ads.events

enum class StartErrorCode { INVALID_CREDENTIALS, NETWORK_FAILURE, SERVER_ERROR, INTERNAL }

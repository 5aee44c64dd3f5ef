// Stand-in for the Chartboost SDK's HTTP client.
package ads.core

open class HttpClient

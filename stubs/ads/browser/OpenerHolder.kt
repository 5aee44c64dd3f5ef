// Stand-in for the Chartboost holder of a URL opener.
package ads.browser

class OpenerHolder(val opener: Any?)

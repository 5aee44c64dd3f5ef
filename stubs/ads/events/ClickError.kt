// Stand-in for the Chartboost click error: its code.
package ads.events

class ClickError(val code: Int)

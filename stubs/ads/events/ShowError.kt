// Stand-in for the Chartboost show error: its code.
package ads.events

class ShowError(val code: Int)

// Stand-in for the Chartboost show event: the ad it is about.
package ads.events

class ShowEvent(val ad: Any?)

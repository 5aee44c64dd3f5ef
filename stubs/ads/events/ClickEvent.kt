// Stand-in for the Chartboost click event: the ad it is about.
package ads.events

class ClickEvent(val ad: Any?)

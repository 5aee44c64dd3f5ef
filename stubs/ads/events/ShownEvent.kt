// The Chartboost SDK's show event under another name.
package ads.events

typealias ShownEvent = ShowEvent

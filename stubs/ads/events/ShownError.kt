// The Chartboost SDK's show error under another name.
package ads.events

typealias ShownError = ShowError

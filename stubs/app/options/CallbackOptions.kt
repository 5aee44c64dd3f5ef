// Stand-in for the ad SDK's callback options.
package app.options

open class CallbackOptions

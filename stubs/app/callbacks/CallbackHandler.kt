// Stand-in for the ad SDK's callback handler: runs a callback for a target with options.
package app.callbacks

interface CallbackHandler {
    fun handle(callback: () -> Unit, target: CallbackTarget, tag: String, options: app.options.CallbackOptions)
}

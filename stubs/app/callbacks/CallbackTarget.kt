// Stand-in for the ad SDK's callback target.
package app.callbacks

interface CallbackTarget

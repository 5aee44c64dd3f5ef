// Stand-in for AndroidX ActivityResultRegistry.CallbackAndContract under a renamed name.
package app.activity.result

class RegisteredCallback(val callback: Any?)

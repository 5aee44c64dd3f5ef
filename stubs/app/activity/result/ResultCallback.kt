// Stand-in for AndroidX ActivityResultCallback (Android-only) under a renamed name.
package app.activity.result


fun interface ResultCallback {
    fun onResult(result: Any?)
}

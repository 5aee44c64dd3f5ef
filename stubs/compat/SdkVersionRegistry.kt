// Stand-in for the SDK-extension version lookup that BuildCompat warms up: hands on to android.os.ext.SdkExtensions.
package compat

import android.os.ext.SdkExtensions

class SdkVersionRegistry private constructor() {
    fun versionOf(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)

    companion object {
        val instance = SdkVersionRegistry()
    }
}

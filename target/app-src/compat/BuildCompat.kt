package compat

import android.os.Build
import java.util.Locale

object BuildCompat {
    init {
        val registry = SdkVersionRegistry.instance
        // These lookups run once, on first use of the object, and only on API 30 or newer.
        if (Build.VERSION.SDK_INT >= 30) { registry.versionOf(30); registry.versionOf(31); registry.versionOf(33); registry.versionOf(1_000_000) }
    }
    @JvmStatic
    fun isAtLeastS(): Boolean {
        // API 31 and above always counts as S, and below 30 never does.
        if (Build.VERSION.SDK_INT >= 31) { return true }
        if (Build.VERSION.SDK_INT < 30) { return false }
        // Non-release builds are compared by their codename.
        return "REL" != Build.VERSION.CODENAME && Build.VERSION.CODENAME.uppercase(Locale.ROOT).compareTo("S".uppercase(Locale.ROOT)) >= 0
    }
}

package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.SharedPreferences

/**
 * An app class that R8 merged under this name; [kind] selects its role. Kind 14, built from a
 * Context, is the auth-token store: [d] holds its preferences, [v] reads the token, [m] clears it.
 */
class A1_2(@JvmField val c: Any?, @JvmField val kind: Int) {
    @JvmField
    val d: Any? = if (kind == 14) g3.b_2((c as Context).getSharedPreferences("app_prefs", Context.MODE_PRIVATE)) else null

    fun v(): String? = (d as SharedPreferences).getString("auth_token", null)

    fun m() {
        (d as SharedPreferences).edit().remove("auth_token").apply()
    }
}

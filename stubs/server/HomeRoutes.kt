// Stand-in for the app's unreachable backend (server.cashrank.online): settings, ad config, home
// screen content, popups, notifications, profile, avatars, leaderboard.
package server

fun profileOf(c: Call, acc: Account): Map<String, Any?> {
    val solo = c.server.seed.obj("solo")
    return mapOf(
        "id" to acc.id, "user_id" to acc.id, "username" to acc.name, "name" to acc.name, "email" to acc.email,
        "balance" to acc.balance, "avatar" to acc.avatar, "referral_code" to acc.referralCode, "invites" to acc.invites,
        "email_verified" to acc.verified,
        "tickets" to (solo.int("daily_limit") - c.server.store.used(acc, "solo", c.day)).coerceAtLeast(0)
    )
}

fun BackendServer.homeRoutes() {
    route("GET", "/app/settings") { seed.obj("app_settings") }
    route("GET", "/api/ads/config") { seed.obj("ad_config") }
    route("GET", "/api/security/settings") { seed.obj("security_settings") }
    route("GET", "/home") { seed.getAsJsonArray("home_sections") }
    route("GET", "/banners") { seed.getAsJsonArray("banners") }
    route("GET", "/api/popup") { seed.getAsJsonArray("popups") }
    route("GET", "/api/avatars") { seed.getAsJsonArray("avatars") }
    route("GET", "/api/notifications/list") { c -> c.account; seed.getAsJsonArray("notifications") }

    // {id, type: "view"|"click"} -> {success}
    for ((path, kind) in listOf("/api/popup/track" to "popup", "/api/notification/track" to "notification")) {
        route("POST", path) { c ->
            c.account
            val type = c.body.str("type")
            if (type != "view" && type != "click") fail(400, "Unknown event type")
            store.events.add("$kind:${c.body.int("id")}:$type")
            mapOf("success" to true)
        }
    }

    // {fcm_token} -> {success}
    route("POST", "/api/update-fcm-token") { c ->
        c.account.fcmToken = c.body.str("fcm_token").ifEmpty { fail(400, "fcm_token is required") }
        mapOf("success" to true)
    }

    route("GET", "/api/profile") { c -> profileOf(c, c.account) }
    route("GET", "/profile") { c -> profileOf(c, c.account) }

    // {avatar} -> {success, avatar}; only the offered avatars
    route("POST", "/api/profile/avatar") { c ->
        val url = c.body.str("avatar")
        if (seed.list("avatars").none { it.str("url") == url }) fail(400, "Unknown avatar")
        c.account.avatar = url
        mapOf("success" to true, "avatar" to url)
    }

    // [{rank, name, balance (text), avatar}] of verified accounts, richest first
    route("GET", "/api/leaderboard") {
        store.accounts.filter { it.verified }.sortedByDescending { it.balance }.take(50).mapIndexed { i, a ->
            mapOf("rank" to i + 1, "name" to a.name, "balance" to "%.2f".format(java.util.Locale.US, a.balance), "avatar" to a.avatar)
        }
    }
}

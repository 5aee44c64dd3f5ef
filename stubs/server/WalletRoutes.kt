// Stand-in for the app's unreachable backend (server.cashrank.online): reward tokens, video-ad and
// web-visit rewards, transactions, withdraw methods, requests and history.
package server

import java.util.Locale

fun BackendServer.walletRoutes() {
    // {feature} (or {type}) -> {success, token}: a one-use token a later ad-backed claim presents
    route("POST", "/api/create-reward-token") { c ->
        val feature = c.body.str("feature", c.body.str("type"))
        if (feature.isEmpty()) fail(400, "feature is required")
        mapOf("success" to true, "token" to store.newRewardToken(c.account, feature))
    }

    // Video ads: each provider pays reward_amount up to its daily_limit, with a "video_ads" token.
    route("GET", "/api/ad-providers") { c ->
        val acc = c.accountOrNull
        seed.list("ad_providers").sortedBy { it.int("sort_order") }
            .map { p -> p.with("used_today" to (acc?.let { store.used(it, "video:" + p.int("id"), c.day) } ?: 0)) }
    }
    // {provider_id, token, revenue_usd} -> {success, reward}
    route("POST", "/api/earn/video") { c ->
        val acc = c.account
        val p = seed.list("ad_providers").firstOrNull { it.int("id") == c.body.int("provider_id") } ?: fail(404, "Unknown provider")
        store.checkDaily(acc, "video:" + p.int("id"), c.day, p.int("daily_limit", 10))
        store.useRewardToken(acc, c.body.str("token"), "video_ads")
        store.useDaily(acc, "video:" + p.int("id"), c.day, p.int("daily_limit", 10))
        mapOf("success" to true, "reward" to store.credit(acc, p.num("reward_amount"), "video_ads", p.str("title")))
    }

    // Web visits: each site pays reward_amount up to its daily_limit, with a "web_visit" token.
    route("GET", "/api/web-visits") { c ->
        val acc = c.account
        seed.list("web_visits").map { v -> v.with("used_today" to store.used(acc, "web:" + v.int("id"), c.day)) }
    }
    // {visit_id, token} -> {success, reward, reward_amount}
    route("POST", "/api/earn/web") { c ->
        val acc = c.account
        val v = seed.list("web_visits").firstOrNull { it.int("id") == c.body.int("visit_id") } ?: fail(404, "Unknown visit")
        store.checkDaily(acc, "web:" + v.int("id"), c.day, v.int("daily_limit", 1))
        store.useRewardToken(acc, c.body.str("token"), "web_visit")
        store.useDaily(acc, "web:" + v.int("id"), c.day, v.int("daily_limit", 1))
        val reward = store.credit(acc, v.num("reward_amount"), "web_visit", v.str("title"))
        mapOf("success" to true, "reward" to reward, "reward_amount" to reward)
    }

    // [{id, type, amount, source, created_at, description}], newest first
    route("GET", "/api/transactions") { c ->
        c.account.txns.reversed().map {
            mapOf("id" to it.id, "type" to it.type, "amount" to it.amount, "source" to it.source, "created_at" to it.createdAt, "description" to it.description)
        }
    }

    route("GET", "/withdraw/methods") { seed.getAsJsonArray("withdraw_methods") }
    // [{id, amount, method, account, status, created_at}], newest first
    route("GET", "/withdraw/history") { c ->
        c.account.withdrawals.reversed().map {
            mapOf("id" to it.id, "amount" to it.amount, "method" to it.method, "account" to it.account, "status" to it.status, "created_at" to it.createdAt)
        }
    }
    // {method (name), amount (money), account} -> {success, message}: costs amount x coins_exchange_rate coins
    route("POST", "/withdraw") { c ->
        val acc = c.account
        val name = c.body.str("method")
        val method = seed.list("withdraw_methods").firstOrNull { it.str("name") == name || it.str("id") == name } ?: fail(400, "Unknown withdraw method")
        val amount = c.body.num("amount")
        val min = method.num("min_amount", 5.0)
        if (amount < min) fail(400, "Minimum withdrawal is %.2f".format(Locale.US, min))
        val details = c.body.str("account").trim()
        if (details.isEmpty()) fail(400, "Account details are required")
        val coins = amount * seed.obj("app_settings").num("coins_exchange_rate", 1000.0)
        store.debit(acc, coins, "withdraw", method.str("name"), "Withdraw to ${method.str("name")}")
        store.addWithdrawal(acc, amount, coins, method.str("name"), details)
        mapOf("success" to true, "message" to "Withdrawal request received")
    }
}

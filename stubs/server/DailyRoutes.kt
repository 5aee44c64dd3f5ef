// Stand-in for the app's unreachable backend (server.cashrank.online): time-based rewards. Daily
// check-in streak, mining (coins accrue per hour up to a capacity, boosts, upgrades), quest vault
// with a cool-down.
package server

import java.time.LocalDate

fun BackendServer.dailyRoutes() {
    // Check-in: one claim a day; the streak grows on consecutive days and restarts after a gap
    // or after the last reward day.
    val rewards = seed.list("checkin_rewards")
    fun streakToday(acc: Account, day: LocalDate): Int = when (acc.lastCheckin) {
        day -> acc.checkinStreak
        day.minusDays(1) -> if (acc.checkinStreak >= rewards.size) 0 else acc.checkinStreak
        else -> 0
    }
    // -> {streak, can_claim, rewards[{day, reward}]}
    route("GET", "/api/checkin/status") { c ->
        val acc = c.account
        mapOf("streak" to streakToday(acc, c.day), "can_claim" to (acc.lastCheckin != c.day), "rewards" to rewards)
    }
    // {is_double, token?, revenue_usd?} -> {success, reward, streak}
    route("POST", "/api/checkin/claim") { c ->
        val acc = c.account
        if (acc.lastCheckin == c.day) fail(400, "Already claimed today")
        val double = c.body.bool("is_double")
        if (double) store.useRewardToken(acc, c.body.str("token"), "daily_checkin")
        val streak = streakToday(acc, c.day)
        val base = rewards[streak].num("reward")
        acc.checkinStreak = streak + 1
        acc.lastCheckin = c.day
        val reward = store.credit(acc, if (double) base * 2 else base, "daily_checkin", "Check-in day ${streak + 1}")
        mapOf("success" to true, "reward" to reward.toInt(), "streak" to acc.checkinStreak)
    }

    // Mining: coins accrue at the level's hourly rate (times the multiplier while boosted) up to
    // the level's capacity, and are claimed with a "mining_claim" reward token.
    val mining = seed.obj("mining")
    val levels = mining.list("levels")
    fun settle(acc: Account) {
        val now = clock()
        if (acc.minedAt == 0L) acc.minedAt = now
        val boosted = (minOf(now, acc.boostUntil) - acc.minedAt).coerceAtLeast(0)
        val plain = now - acc.minedAt - boosted
        val level = levels[acc.miningLevel]
        acc.mined = minOf(level.num("capacity"), acc.mined + level.num("rate") * (plain + boosted * mining.num("boost_multiplier", 1.0)) / 3_600_000.0)
        acc.minedAt = now
    }
    route("GET", "/api/mining/status") { c ->
        val acc = c.account
        settle(acc)
        val level = levels[acc.miningLevel]
        val next = levels.getOrNull(acc.miningLevel + 1)
        val boostMs = (acc.boostUntil - clock()).coerceAtLeast(0)
        val boosting = boostMs > 0
        val rate = level.num("rate") * if (boosting) mining.num("boost_multiplier", 1.0) else 1.0
        mapOf(
            "enabled" to mining.bool("enabled", true), "maintenance" to !mining.bool("enabled", true),
            "maintenance_message" to mining.str("maintenance_message"), "message" to mining.str("maintenance_message"),
            "generated_coins" to acc.mined, "balance" to acc.mined, "capacity" to level.num("capacity"),
            "current_rate" to rate, "rate" to rate, "multiplier" to if (boosting) mining.num("boost_multiplier", 1.0) else 1.0,
            "level" to acc.miningLevel + 1, "next_upgrade_cost" to (next?.int("upgrade_cost") ?: 0), "next_capacity" to (next?.int("capacity") ?: 0),
            "is_full" to (acc.mined >= level.num("capacity")), "boost_seconds_left" to boostMs / 1000,
            "max_boost_hours" to mining.int("max_boost_hours"), "isMining" to true, "remainingMs" to boostMs,
            "minutes" to boostMs / 60_000, "seconds" to boostMs / 1000 % 60,
            "boostsLeft" to ((mining.int("max_boost_hours") * 3_600_000L - boostMs) / 3_600_000L)
        )
    }
    // {token} -> {success, reward}
    route("POST", "/api/mining/claim") { c ->
        val acc = c.account
        settle(acc)
        if (acc.mined < 0.01) fail(400, "Nothing to claim yet")
        store.useRewardToken(acc, c.body.str("token"), "mining_claim")
        val reward = store.credit(acc, acc.mined, "mining", "Mining claim")
        acc.mined = 0.0
        mapOf("success" to true, "reward" to reward)
    }
    // {token} -> {success, message, boost_seconds_left}: one more hour, up to max_boost_hours
    route("POST", "/api/mining/boost") { c ->
        val acc = c.account
        settle(acc)
        val left = (acc.boostUntil - clock()).coerceAtLeast(0)
        if (left + 3_600_000L > mining.int("max_boost_hours") * 3_600_000L) fail(400, "Boost limit reached")
        store.useRewardToken(acc, c.body.str("token"), "mining_boost")
        acc.boostUntil = clock() + left + 3_600_000L
        mapOf("success" to true, "message" to "Boost active", "boost_seconds_left" to (left + 3_600_000L) / 1000)
    }
    // {} -> {success, level}: pays the next level's upgrade cost from the balance
    route("POST", "/api/mining/upgrade") { c ->
        val acc = c.account
        val next = levels.getOrNull(acc.miningLevel + 1) ?: fail(400, "Maximum level reached")
        settle(acc)
        store.debit(acc, next.num("upgrade_cost"), "spend", "mining", "Mining upgrade to level ${acc.miningLevel + 2}")
        acc.miningLevel++
        mapOf("success" to true, "level" to acc.miningLevel + 1)
    }

    // Quest vault: opens once per cool-down with a "quest_vault" reward token.
    val quest = seed.obj("quest")
    route("GET", "/api/quest/status") { c ->
        val left = ((c.account.questReadyAt - clock()).coerceAtLeast(0) + 999) / 1000
        quest.with("ready" to (left == 0L), "can_open" to (left == 0L), "status" to if (left == 0L) "ready" else "cooldown",
            "cooldown_seconds" to left, "seconds_left" to left)
    }
    // {token} -> {success, reward}
    route("POST", "/api/quest/open") { c ->
        val acc = c.account
        if (!quest.bool("enabled", true)) fail(403, quest.str("maintenance_message", "Vault is closed"))
        if (clock() < acc.questReadyAt) fail(400, "The vault is still locked")
        store.useRewardToken(acc, c.body.str("token"), "quest_vault")
        val reward = quest.int("reward_min") + random.nextInt(quest.int("reward_max") - quest.int("reward_min") + 1)
        acc.questReadyAt = clock() + quest.int("period_seconds") * 1000L
        store.credit(acc, reward.toDouble(), "quest_vault", "Quest vault")
        mapOf("success" to true, "reward" to reward)
    }
}

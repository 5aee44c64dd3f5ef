// Stand-in for the app's unreachable backend (server.cashrank.online): games. Spin wheel, math
// quiz, tic-tac-toe, scratch card, solo number game, HTML5 games; each with a per-day limit.
package server

fun BackendServer.gameRoutes() {
    // Spin wheel: the first spins of a day are free, later ones need a "spin_wheel" reward token.
    val spin = seed.obj("spin")
    route("GET", "/spin/rewards") { seed.getAsJsonArray("spin_rewards") }
    route("GET", "/spin/status") { c ->
        val used = store.used(c.account, "spin", c.day)
        val limit = spin.int("daily_limit")
        mapOf("daily_limit" to limit, "used" to used, "left" to (limit - used).coerceAtLeast(0),
            "enabled" to spin.int("enabled", 1), "is_free_spin" to (used < spin.int("free_spins_per_day")))
    }
    // {token?, revenue_usd?} -> {success, label, reward, type}
    route("POST", "/spin/play") { c ->
        val acc = c.account
        if (spin.int("enabled", 1) != 1) fail(403, "Spin is disabled")
        store.checkDaily(acc, "spin", c.day, spin.int("daily_limit"))
        if (store.used(acc, "spin", c.day) >= spin.int("free_spins_per_day")) store.useRewardToken(acc, c.body.str("token"), "spin_wheel")
        store.useDaily(acc, "spin", c.day, spin.int("daily_limit"))
        val prize = pick(seed.list("spin_rewards").filter { it.int("enabled") == 1 }, "probability")
        val reward = if (prize.str("reward_type") == "coins") store.credit(acc, prize.num("reward_value"), "spin", "Spin: ${prize.str("label")}") else 0.0
        mapOf("success" to true, "label" to prize.str("label"), "reward" to reward, "type" to prize.str("reward_type"))
    }

    // Math quiz: categories with a per-day limit; the app checks the answer, the server the amount.
    val quiz = seed.obj("quiz")
    // The question last served per account and category: a claim needs one, and uses it up.
    val quizServed = HashSet<Pair<Int, String>>()
    route("GET", "/api/quiz/status") { c ->
        val acc = c.account
        quiz.with("categories" to quiz.list("categories").map { cat ->
            cat.with("left" to (cat.int("daily_limit") - store.used(acc, "quiz:" + cat.str("id"), c.day)).coerceAtLeast(0))
        })
    }
    // ?type=<category id> -> {id, type, question, answer}
    route("GET", "/api/quiz/question") { c ->
        val acc = c.account
        val cat = quiz.list("categories").firstOrNull { it.str("id") == c.query["type"] } ?: fail(404, "Unknown category")
        quizServed.add(acc.id to cat.str("id"))
        var a = cat.int("min") + random.nextInt(cat.int("max") - cat.int("min") + 1)
        val b = cat.int("min") + random.nextInt(cat.int("max") - cat.int("min") + 1)
        val op = cat.str("op")
        if (op == "/") a *= b
        val answer = when (op) { "+" -> a + b; "-" -> a - b; "*" -> a * b; else -> a / b }
        mapOf("id" to random.nextInt(1_000_000), "type" to cat.str("id"), "question" to "$a $op $b", "answer" to answer)
    }
    // {is_double, category_id, amount, token?, revenue_usd?} -> {success, reward}
    route("POST", "/api/quiz/claim") { c ->
        val acc = c.account
        val cat = quiz.list("categories").firstOrNull { it.str("id") == c.body.str("category_id") } ?: fail(404, "Unknown category")
        val amount = c.body.num("amount")
        val range = quiz.obj("reward_range")
        if (amount < range.num("min") || amount > range.num("max")) fail(400, "Reward out of range")
        val double = c.body.bool("is_double")
        store.checkDaily(acc, "quiz:" + cat.str("id"), c.day, cat.int("daily_limit"))
        if (acc.id to cat.str("id") !in quizServed) fail(400, "No question answered")
        if (double) store.useRewardToken(acc, c.body.str("token"), "math_quiz")
        quizServed.remove(acc.id to cat.str("id"))
        store.useDaily(acc, "quiz:" + cat.str("id"), c.day, cat.int("daily_limit"))
        val reward = store.credit(acc, if (double) amount * 2 else amount, "math_quiz", "Quiz: ${cat.str("name")}")
        mapOf("success" to true, "reward" to reward)
    }

    // Tic-tac-toe: a win or draw pays once per game, up to the daily limit.
    val ttt = seed.obj("tictactoe")
    route("GET", "/api/tictactoe/status") { c ->
        val used = store.used(c.account, "tictactoe", c.day)
        ttt.with("used" to used, "left" to (ttt.int("daily_limit") - used).coerceAtLeast(0))
    }
    // {win, is_double, token?, revenue_usd?} -> {success, reward}
    route("POST", "/api/tictactoe/claim") { c ->
        val acc = c.account
        val double = c.body.bool("is_double")
        store.checkDaily(acc, "tictactoe", c.day, ttt.int("daily_limit"))
        if (double) store.useRewardToken(acc, c.body.str("token"), "tictactoe")
        store.useDaily(acc, "tictactoe", c.day, ttt.int("daily_limit"))
        val base = if (c.body.bool("win")) ttt.num("reward_win") else ttt.num("reward_draw")
        mapOf("success" to true, "reward" to store.credit(acc, if (double) base * 2 else base, "tictactoe", "Tic-tac-toe"))
    }

    // Scratch card: {} draws and pays a card; {claim_token, token?} finalises it, paying it again
    // when a "scratch_win" reward token (a watched ad) comes with it.
    val scratch = seed.obj("scratch")
    route("GET", "/api/scratch/status") { c ->
        val used = store.used(c.account, "scratch", c.day)
        scratch.with("used" to used, "left" to (scratch.int("daily_limit") - used).coerceAtLeast(0))
    }
    route("POST", "/api/scratch/claim") { c ->
        val acc = c.account
        val claimToken = c.body.str("claim_token")
        if (claimToken.isNotEmpty()) {
            val reward = acc.scratchPending.remove(claimToken) ?: fail(400, "Invalid or used claim token")
            val extra = if (c.body.str("token").isEmpty()) 0.0
                else { store.useRewardToken(acc, c.body.str("token"), "scratch_win"); store.credit(acc, reward, "scratch_card", "Scratch card doubled") }
            return@route mapOf("success" to true, "reward" to reward + extra, "earned" to reward + extra)
        }
        if (!scratch.bool("enabled", true)) fail(403, "Scratch card is disabled")
        store.useDaily(acc, "scratch", c.day, scratch.int("daily_limit"))
        if (scratch.num("cost") > 0) store.debit(acc, scratch.num("cost"), "spend", "scratch_card", "Scratch card")
        val prize = pick(scratch.list("prizes"), "weight")
        val reward = store.credit(acc, prize.num("reward"), "scratch_card", "Scratch: ${prize.str("label")}")
        val token = java.util.UUID.randomUUID().toString()
        acc.scratchPending[token] = reward
        mapOf("success" to true, "reward" to reward, "reward_value" to reward, "earned" to reward, "label" to prize.str("label"),
            "claim_token" to token, "interstitial_interval" to scratch.int("interstitial_interval", 3))
    }

    // Solo: pick a number from 1 to 10; the level sets the stake and the prize.
    val solo = seed.obj("solo")
    route("GET", "/api/solo/status") { c ->
        val used = store.used(c.account, "solo", c.day)
        solo.with("used" to used, "left" to (solo.int("daily_limit") - used).coerceAtLeast(0))
    }
    // {selected_number, level} -> {success, winning_number, is_win, new_balance, reward}
    route("POST", "/api/solo/play") { c ->
        val acc = c.account
        val level = solo.obj("levels").getAsJsonObject(c.body.str("level")) ?: fail(400, "Unknown level")
        val pickNo = c.body.int("selected_number")
        if (pickNo !in 1..10) fail(400, "Pick a number from 1 to 10")
        if (acc.balance < level.num("cost")) fail(400, "Insufficient balance")
        store.useDaily(acc, "solo", c.day, solo.int("daily_limit"))
        store.debit(acc, level.num("cost"), "spend", "solo_game", "Solo stake")
        val winning = 1 + random.nextInt(10)
        val win = winning == pickNo
        if (win) store.credit(acc, level.num("reward"), "solo_game", "Solo win")
        mapOf("success" to true, "winning_number" to winning, "is_win" to win, "new_balance" to acc.balance,
            "reward" to if (win) level.num("reward") else 0.0)
    }

    // HTML5 games: a session starts, and pays after the game's minimum play time with an
    // "html5_player" reward token.
    route("GET", "/games/html5/status") { seed.obj("html5_status") }
    route("GET", "/games/html5") { c ->
        val acc = c.accountOrNull
        seed.list("html5_games").map { g -> g.with("used_today" to (acc?.let { store.used(it, "html5:" + g.int("id"), c.day) } ?: 0)) }
    }
    // {game_id} -> {success, session_id}
    route("POST", "/games/html5/start") { c ->
        val acc = c.account
        val game = seed.list("html5_games").firstOrNull { it.int("id") == c.body.int("game_id") } ?: fail(404, "Unknown game")
        store.checkDaily(acc, "html5:" + game.int("id"), c.day, game.int("daily_limit", 1))
        val s = Html5Session(store.nextSession++, acc.id, game.int("id"), clock())
        store.html5Sessions[s.id] = s
        mapOf("success" to true, "session_id" to s.id)
    }
    // {session_id, token, revenue_usd} -> {success, reward}
    route("POST", "/games/html5/finish") { c ->
        val acc = c.account
        val s = store.html5Sessions[c.body.int("session_id")]?.takeIf { it.accountId == acc.id && !it.finished } ?: fail(400, "Invalid session")
        val game = seed.list("html5_games").first { it.int("id") == s.gameId }
        if (clock() - s.startedAt < game.int("min_play_seconds") * 1000L) fail(400, "Play a little longer to earn the reward")
        store.checkDaily(acc, "html5:" + s.gameId, c.day, game.int("daily_limit", 1))
        store.useRewardToken(acc, c.body.str("token"), "html5_player")
        store.useDaily(acc, "html5:" + s.gameId, c.day, game.int("daily_limit", 1))
        s.finished = true
        mapOf("success" to true, "reward" to store.credit(acc, game.num("reward_value"), "html5_game", game.str("title")))
    }
}

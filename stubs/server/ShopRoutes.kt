// Stand-in for the app's unreachable backend (server.cashrank.online): the shop. Plans come from the
// seed; a plan marked locked opens once a gift code that unlocks it is redeemed. Gift codes are checked
// against the stored codes, each good once per account. Picking a plan pays its price in coins and runs
// it for its days.
package server

fun BackendServer.shopRoutes() {
    val shop = seed.obj("shop")
    val plans = shop.obj("plans")
    val codes = shop.list("gift_codes").associateBy { it.str("code").uppercase() }
    val used = HashMap<Int, MutableSet<String>>()
    val unlocked = HashMap<Int, MutableSet<String>>()
    val active = HashMap<Int, Pair<String, Long>>()
    fun activeOf(acc: Account) = active[acc.id]?.takeIf { it.second > clock() }
    fun daysLeft(acc: Account, key: String) =
        activeOf(acc)?.takeIf { it.first == key }?.let { ((it.second - clock() + 86_399_999) / 86_400_000).toInt() } ?: 0
    fun reply(acc: Account, message: String) = mapOf(
        "plans" to plans.keySet().associateWith { key ->
            val plan = plans.obj(key)
            mapOf("unlocked" to (!plan.bool("locked") || key in unlocked[acc.id].orEmpty()),
                "price" to plan.num("price"), "days" to plan.int("days"), "days_left" to daysLeft(acc, key))
        },
        "balance" to acc.balance, "active_plan" to (activeOf(acc)?.first ?: "free"),
        "days_left" to (activeOf(acc)?.let { daysLeft(acc, it.first) } ?: 0), "message" to message
    )

    // {code} -> {plans{key: {unlocked, price, days, days_left}}, balance, active_plan, days_left, message};
    // a blank code only reads the plans, a wrong or used one is refused.
    route("POST", "/api/shop/redeem") { c ->
        val acc = c.account
        val code = c.body.str("code").trim().uppercase()
        if (code.isEmpty()) return@route reply(acc, "")
        val gift = codes[code] ?: fail(400, "Invalid gift code")
        if (!used.getOrPut(acc.id) { mutableSetOf() }.add(code)) fail(400, "This gift code was already used")
        gift.str("unlocks").takeIf { it.isNotEmpty() }?.let { unlocked.getOrPut(acc.id) { mutableSetOf() }.add(it) }
        if (gift.num("coins") > 0) store.credit(acc, gift.num("coins"), "gift_code", code)
        reply(acc, gift.str("message"))
    }
    // {plan} -> the same reply; pays the plan's price and starts it for its days.
    route("POST", "/api/shop/plan") { c ->
        val acc = c.account
        val key = c.body.str("plan")
        val plan = plans.getAsJsonObject(key) ?: fail(404, "Unknown plan")
        if (plan.bool("locked") && key !in unlocked[acc.id].orEmpty()) fail(400, "This plan is locked")
        if (plan.num("price") > 0) store.debit(acc, plan.num("price"), "spend", "shop", "Plan $key")
        active[acc.id] = key to clock() + plan.int("days") * 86_400_000L
        reply(acc, "Plan activated")
    }
}

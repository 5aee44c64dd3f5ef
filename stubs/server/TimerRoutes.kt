// Stand-in for the app's unreachable backend (server.cashrank.online): the timed tasks screen. Each
// task counts the account's own rewards of one source; verification is open once a wait has run
// out, pays the tasks that are done and starts the wait again.
package server

import com.google.gson.JsonObject

fun BackendServer.timerRoutes() {
    val timer = seed.obj("timer_tasks")
    val paid = HashMap<Int, MutableSet<String>>()
    val verifyAt = HashMap<Int, Long>()
    fun pending(acc: Account) = timer.list("tasks").filter { it.str("source") !in paid.getOrPut(acc.id) { mutableSetOf() } }
    fun progress(acc: Account, task: JsonObject) = acc.txns.count { it.source == task.str("source") }
    fun task(acc: Account, task: JsonObject, complete: Boolean) = mapOf(
        "type" to task.str("title"), "current" to minOf(progress(acc, task), task.int("required")),
        "required" to task.int("required"), "is_complete" to complete
    )
    fun secondsLeft(acc: Account) = ((verifyAt.getValue(acc.id) - clock()).coerceAtLeast(0) + 999) / 1000

    // -> {tasks[{type, current, required, is_complete}], seconds_left}; the first look starts the wait.
    route("GET", "/api/tasks/pending") { c ->
        val acc = c.account
        verifyAt.getOrPut(acc.id) { clock() + timer.int("verify_seconds") * 1000L }
        mapOf("tasks" to pending(acc).map { task(acc, it, false) }, "seconds_left" to secondsLeft(acc))
    }
    // {} -> {success, tasks (each marked complete when it was paid now), seconds_left}
    route("POST", "/api/tasks/verify") { c ->
        val acc = c.account
        if (clock() < (verifyAt[acc.id] ?: Long.MAX_VALUE)) fail(400, "Verification is not open yet")
        val result = pending(acc).map {
            val done = progress(acc, it) >= it.int("required")
            if (done) {
                paid.getValue(acc.id).add(it.str("source"))
                store.credit(acc, it.num("reward"), "timer_tasks", it.str("title"))
            }
            task(acc, it, done)
        }
        verifyAt[acc.id] = clock() + timer.int("verify_seconds") * 1000L
        mapOf("success" to true, "tasks" to result, "seconds_left" to secondsLeft(acc))
    }
}

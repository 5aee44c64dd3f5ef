// Stand-in for the app's unreachable backend (server.cashrank.online): referral settings and
// invite tasks, offerwalls.
package server

fun BackendServer.referralRoutes() {
    // -> {bonus, page_text, share_text, app_link, enabled}
    route("GET", "/refer-settings") { seed.obj("refer_settings") }

    // -> [{id, title, required_invites, reward, invites, claimed}]
    route("GET", "/referral/tasks") { c ->
        val acc = c.account
        seed.list("referral_tasks").map { t -> t.with("invites" to acc.invites, "claimed" to (t.int("id") in acc.claimedTasks)) }
    }
    // {task_id} -> {success, reward, message}: once per task, when enough verified invites
    route("POST", "/referral/tasks/claim") { c ->
        val acc = c.account
        val task = seed.list("referral_tasks").firstOrNull { it.int("id") == c.body.int("task_id") } ?: fail(404, "Unknown task")
        if (task.int("id") in acc.claimedTasks) fail(400, "Task already claimed")
        if (acc.invites < task.int("required_invites")) fail(400, "Invite ${task.int("required_invites") - acc.invites} more friends first")
        acc.claimedTasks.add(task.int("id"))
        val reward = store.credit(acc, task.num("reward"), "referral_task", task.str("title"))
        mapOf("success" to true, "reward" to reward, "message" to "Task reward added")
    }

    // -> [{id, title, description, logo_url, url_template}] ({USER_ID} is filled in by the app)
    route("GET", "/api/offerwalls") { seed.getAsJsonArray("offerwalls") }
}

// Stand-in for the app's unreachable backend (server.cashrank.online): accounts. Register, email
// verification (the code is printed to the server log), login, forgot/reset password.
package server

fun BackendServer.authRoutes() {
    // {name|username|nickname, email, password, referral_code?, device_id?} -> {success, message, email}
    route("POST", "/register") { c ->
        val email = c.body.str("email").trim()
        val name = c.body.str("name", c.body.str("username", c.body.str("nickname"))).trim()
        val password = c.body.str("password")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "Invalid email")
        if (name.isEmpty()) fail(400, "Name is required")
        if (password.length < 6) fail(400, "Password must be at least 6 characters")
        if (store.byEmail(email) != null) fail(409, "Email already registered")
        val code = c.body.str("referral_code", c.body.str("ref_code")).trim()
        val referrer = if (code.isEmpty()) null
            else store.accounts.firstOrNull { it.referralCode.equals(code, ignoreCase = true) } ?: fail(400, "Invalid referral code")
        val acc = store.newAccount(name, email, password, referrer?.id)
        acc.avatar = seed.list("avatars").firstOrNull()?.str("url") ?: ""
        store.mailCode(email, "verification", random)
        mapOf("success" to true, "message" to "Verification code sent to $email", "email" to email)
    }

    // {email, code} -> {success, token} ; the first verification pays the referral bonuses
    route("POST", "/verify-code") { c ->
        val acc = store.byEmail(c.body.str("email")) ?: fail(404, "Account not found")
        if (!store.takeCode(acc.email, c.body.str("code"), "verification")) fail(400, "Invalid or expired code")
        if (!acc.verified) {
            acc.verified = true
            val referrer = acc.referredBy?.let(store::byId)
            if (referrer != null) {
                referrer.invites++
                val bonus = seed.obj("refer_settings").num("bonus")
                if (bonus > 0) store.credit(referrer, bonus, "referral", "Invited ${acc.name}")
                val welcome = seed.obj("app_settings").num("referral_bonus")
                if (welcome > 0) store.credit(acc, welcome, "referral", "Joined with code ${referrer.referralCode}")
            }
        }
        mapOf("success" to true, "token" to store.newSession(acc), "message" to "Email verified")
    }

    // {email, password, device_id} -> {success, token, user{...}}; an unverified account gets a new code
    route("POST", "/login") { c ->
        val acc = store.byEmail(c.body.str("email"))
        if (acc == null || acc.passwordHash != store.hash(c.body.str("password"))) fail(401, "Invalid email or password")
        if (!acc.verified) {
            store.mailCode(acc.email, "verification", random)
            fail(403, "Email not verified")
        }
        mapOf("success" to true, "token" to store.newSession(acc), "user" to profileOf(c, acc))
    }

    // {email} -> {success, message}; the reset code is printed to the log
    route("POST", "/auth/forgot-password") { c ->
        val acc = store.byEmail(c.body.str("email")) ?: fail(404, "No account with this email")
        store.mailCode(acc.email, "password reset", random)
        mapOf("success" to true, "message" to "Reset code sent to ${acc.email}")
    }

    // {email, otp, new_password} -> {success, message}; old sessions end
    route("POST", "/auth/reset-password") { c ->
        val acc = store.byEmail(c.body.str("email")) ?: fail(404, "No account with this email")
        val password = c.body.str("new_password")
        if (password.length < 6) fail(400, "Password must be at least 6 characters")
        if (!store.takeCode(acc.email, c.body.str("otp"), "password reset")) fail(400, "Invalid or expired code")
        acc.passwordHash = store.hash(password)
        store.sessions.values.removeAll { it == acc.id }
        mapOf("success" to true, "message" to "Password changed")
    }
}

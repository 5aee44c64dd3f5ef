// Stand-in for the app's unreachable backend (server.cashrank.online): the in-memory state
// (accounts, sessions, reward tokens, mailed codes, ledger, per-day counters).
package server

import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

/** A failed request: the server answers [status] with {"error": message}. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

fun fail(status: Int, message: String): Nothing = throw ApiError(status, message)

class Txn(val id: Int, val type: String, val amount: Double, val source: String, val description: String, val createdAt: String)

class Withdrawal(val id: Int, val amount: Double, val coins: Double, val method: String, val account: String, var status: String, val createdAt: String)

class Account(val id: Int, var name: String, val email: String, var passwordHash: String, val referralCode: String, val referredBy: Int?) {
    var verified = false
    var balance = 0.0
    var avatar = ""
    var fcmToken: String? = null
    var invites = 0
    val txns = mutableListOf<Txn>()
    val withdrawals = mutableListOf<Withdrawal>()
    /** Uses per feature and day, keyed "feature@yyyy-mm-dd". */
    val daily = HashMap<String, Int>()
    val claimedTasks = mutableSetOf<Int>()
    var checkinStreak = 0
    var lastCheckin: LocalDate? = null
    var miningLevel = 0
    var mined = 0.0
    var minedAt = 0L
    var boostUntil = 0L
    var questReadyAt = 0L
    /** Scratch cards drawn and not yet finalised: claim_token to reward. */
    val scratchPending = HashMap<String, Double>()
}

class RewardToken(val accountId: Int, val feature: String, var used: Boolean = false)

class MailedCode(val code: String, val purpose: String, val expiresAt: Long)

class Html5Session(val id: Int, val accountId: Int, val gameId: Int, val startedAt: Long, var finished: Boolean = false)

class Store(private val clock: () -> Long, private val log: (String) -> Unit) {
    val accounts = mutableListOf<Account>()
    val sessions = HashMap<String, Int>()
    val tokens = HashMap<String, RewardToken>()
    val codes = HashMap<String, MailedCode>()
    val html5Sessions = HashMap<Int, Html5Session>()
    /** Popup/notification views and clicks as "kind:id:type". */
    val events = mutableListOf<String>()
    private var nextTxn = 1
    private var nextWithdrawal = 1
    var nextSession = 1

    fun byEmail(email: String) = accounts.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
    fun byId(id: Int) = accounts.firstOrNull { it.id == id }
    fun bySession(token: String) = sessions[token]?.let(::byId)

    fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(("cashrank:$password").toByteArray()).joinToString("") { "%02x".format(it) }

    fun newAccount(name: String, email: String, password: String, referredBy: Int?): Account {
        val id = accounts.size + 1
        return Account(id, name, email, hash(password), "CR%05d".format(id * 7919 % 100000), referredBy).also { accounts.add(it) }
    }

    fun newSession(acc: Account): String = UUID.randomUUID().toString().replace("-", "").also { sessions[it] = acc.id }

    /** Mails (prints) a 6-digit code, valid for 15 minutes. */
    fun mailCode(email: String, purpose: String, random: java.util.Random): String {
        val code = "%06d".format(random.nextInt(1_000_000))
        codes[email.lowercase()] = MailedCode(code, purpose, clock() + 15 * 60_000)
        log("mail to $email: your $purpose code is $code")
        return code
    }

    /** Takes a mailed code once; false when wrong, expired or for another purpose. */
    fun takeCode(email: String, code: String, purpose: String): Boolean {
        val c = codes[email.lowercase()] ?: return false
        if (c.purpose != purpose || c.code != code.trim() || clock() > c.expiresAt) return false
        codes.remove(email.lowercase())
        return true
    }

    fun newRewardToken(acc: Account, feature: String): String =
        UUID.randomUUID().toString().also { tokens[it] = RewardToken(acc.id, feature) }

    /** A reward token is good once, for the account and feature it was made for. */
    fun useRewardToken(acc: Account, token: String?, feature: String) {
        val t = tokens[token ?: ""]
        if (t == null || t.used || t.accountId != acc.id || t.feature != feature) fail(400, "Invalid or used reward token")
        t.used = true
    }

    fun now(): String = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(clock()).atOffset(ZoneOffset.UTC))

    fun credit(acc: Account, amount: Double, source: String, description: String): Double {
        val a = round2(amount)
        acc.balance = round2(acc.balance + a)
        acc.txns.add(Txn(nextTxn++, "earn", a, source, description, now()))
        return a
    }

    fun debit(acc: Account, amount: Double, type: String, source: String, description: String) {
        val a = round2(amount)
        if (acc.balance < a) fail(400, "Insufficient balance")
        acc.balance = round2(acc.balance - a)
        acc.txns.add(Txn(nextTxn++, type, a, source, description, now()))
    }

    fun addWithdrawal(acc: Account, amount: Double, coins: Double, method: String, account: String) =
        acc.withdrawals.add(Withdrawal(nextWithdrawal++, amount, coins, method, account, "pending", now()))

    fun used(acc: Account, feature: String, day: LocalDate) = acc.daily["$feature@$day"] ?: 0

    /** Counts one use of a feature today, refusing it once the day's limit is reached. */
    fun useDaily(acc: Account, feature: String, day: LocalDate, limit: Int) {
        checkDaily(acc, feature, day, limit)
        acc.daily["$feature@$day"] = used(acc, feature, day) + 1
    }

    fun checkDaily(acc: Account, feature: String, day: LocalDate, limit: Int) {
        if (used(acc, feature, day) >= limit) fail(400, "Daily limit reached")
    }
}

fun round2(x: Double) = Math.round(x * 100) / 100.0

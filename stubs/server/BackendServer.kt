// Stand-in for the app's unreachable backend (server.cashrank.online): a small HTTP server on
// 127.0.0.1 built on the JDK's com.sun.net.httpserver, doing the real work in memory. Seed data
// comes from stubs/server/seed.json; the app is pointed here by the system property
// "cashrank.base_url". Endpoints live in the *Routes.kt files beside this one, one file per area.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** One request as a handler sees it. */
class Call(val server: BackendServer, val method: String, val path: String, val query: Map<String, String>,
           val headers: Map<String, String>, val body: JsonObject) {
    /** The signed-in account from "Authorization: Bearer <token>", or null. */
    val accountOrNull: Account? by lazy {
        headers["authorization"]?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }?.let(server.store::bySession)
    }
    val account: Account get() = accountOrNull ?: fail(401, "Unauthorized")

    /** The caller's calendar day, from the x-timezone header (hours from UTC) the app sends. */
    val day: LocalDate get() {
        val hours = headers["x-timezone"]?.toDoubleOrNull()?.coerceIn(-14.0, 14.0) ?: 0.0
        return Instant.ofEpochMilli(server.clock()).atOffset(ZoneOffset.ofTotalSeconds((hours * 3600).toInt())).toLocalDate()
    }
}

class BackendServer(seedFile: File = File(System.getProperty("cashrank.seed", "stubs/server/seed.json"))) {
    val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject
    /** Time source for days, cool-downs and play times; tests may move it on. */
    var clock: () -> Long = System::currentTimeMillis
    var random = java.util.Random()
    /** Everything the server printed, codes it "mailed" included. */
    val log = mutableListOf<String>()
    val store = Store({ clock() }) { line -> log.add(line); println("[backend] $line") }

    private val routes = HashMap<String, (Call) -> Any>()
    private var http: HttpServer? = null
    private val gson = Gson()

    val port: Int get() = http?.address?.port ?: 0
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        authRoutes()
        homeRoutes()
        gameRoutes()
        dailyRoutes()
        walletRoutes()
        referralRoutes()
        timerRoutes()
        shopRoutes()
    }

    fun route(method: String, path: String, handler: (Call) -> Any) {
        routes["$method $path"] = handler
    }

    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        return this.port
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    // Inspection for tests
    fun account(email: String): Account? = synchronized(store) { store.byEmail(email) }
    fun balance(email: String): Double = account(email)?.balance ?: 0.0
    fun transactions(email: String): List<Txn> = account(email)?.txns?.toList() ?: emptyList()
    fun withdrawals(email: String): List<Withdrawal> = account(email)?.withdrawals?.toList() ?: emptyList()
    fun lastCode(email: String): String? = synchronized(store) { store.codes[email.lowercase()]?.code }

    /** A verified account with [balance] coins, signed in; returns its bearer token (for the app's token store). */
    fun signIn(email: String, name: String = "Tester", balance: Double = 0.0): String = synchronized(store) {
        val acc = store.byEmail(email) ?: store.newAccount(name, email, "Password1", null)
        acc.verified = true
        acc.balance = balance
        store.newSession(acc)
    }

    private fun handle(ex: HttpExchange) {
        var status = 200
        val reply: Any = try {
            val uri = ex.requestURI
            val query = uri.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.associate {
                val (k, v) = (it.split("=", limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            } ?: emptyMap()
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8).trim()
            val body = if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
            val handler = routes["${ex.requestMethod} ${uri.path}"]
                ?: if (routes.keys.any { it.endsWith(" ${uri.path}") }) fail(405, "Method not allowed") else fail(404, "Not found")
            synchronized(store) { handler(Call(this, ex.requestMethod, uri.path, query, headers, body)) }
        } catch (e: ApiError) {
            status = e.status
            mapOf("error" to e.message)
        } catch (e: Exception) {
            status = 400
            mapOf("error" to "Bad request: ${e.message}")
        }
        val bytes = gson.toJson(reply).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        if (status >= 400) synchronized(store) { log.add("${ex.requestMethod} ${ex.requestURI} -> $status ${gson.toJson(reply)}") }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer()
            server.start(args.firstOrNull()?.toInt() ?: 0)
            println(server.baseUrl)
        }
    }
}

// Reading request bodies and seed objects
fun JsonObject.str(key: String, def: String = ""): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: def
fun JsonObject.num(key: String, def: Double = 0.0): Double = get(key)?.takeUnless { it.isJsonNull }?.asDouble ?: def
fun JsonObject.int(key: String, def: Int = 0): Int = get(key)?.takeUnless { it.isJsonNull }?.asDouble?.toInt() ?: def
fun JsonObject.bool(key: String, def: Boolean = false): Boolean =
    get(key)?.takeUnless { it.isJsonNull }?.let { if (it.asJsonPrimitive.isBoolean) it.asBoolean else it.asDouble != 0.0 } ?: def
fun JsonObject.obj(key: String): JsonObject = getAsJsonObject(key) ?: JsonObject()
fun JsonObject.list(key: String): List<JsonObject> = (getAsJsonArray(key) ?: JsonArray()).map { it.asJsonObject }

/** A copy of a seed object with extra fields, for per-account replies. */
fun JsonObject.with(vararg fields: Pair<String, Any?>): JsonObject {
    val copy = deepCopy()
    val gson = Gson()
    for ((k, v) in fields) copy.add(k, if (v is JsonElement) v else gson.toJsonTree(v))
    return copy
}

/** Picks one entry with chance proportional to its [weightKey]. */
fun BackendServer.pick(items: List<JsonObject>, weightKey: String): JsonObject {
    val total = items.sumOf { it.num(weightKey) }
    var r = random.nextDouble() * total
    for (item in items) {
        r -= item.num(weightKey)
        if (r < 0) return item
    }
    return items.last()
}

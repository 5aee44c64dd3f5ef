/*
 * Drives the backend server over real HTTP with OkHttp. It registers and verifies an account to
 * get a bearer token, then checks two rules: a reward token pays out once only, and tictactoe
 * claims stop after ten a day until the server's clock moves a day on.
 */
package server

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The backend stand-in's own bookkeeping: one-use reward tokens and per-day limits. */
class BackendServerTest {
    private val server = BackendServer().apply { start() }
    private val http = OkHttpClient()
    /**
     * Empty until verify-code returns a token, so register is sent with a bare "Bearer " header.
     */
    private var token = ""

    @After fun stop() = server.stop()

    private fun post(path: String, body: String): JSONObject {
        val req = Request.Builder().url(server.baseUrl + path).header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // Every reply body is parsed as JSON whatever its status, so errors surface as an "error"
        // key.
        return http.newCall(req).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test fun tokensAreSingleUseAndClaimsStopAtTheDailyLimit() {
        post("/register", """{"name":"Ann","email":"ann@x.io","password":"secret1"}""")
        token = post("/verify-code", """{"email":"ann@x.io","code":"${server.lastCode("ann@x.io")}"}""").getString("token")

        val reward = post("/api/create-reward-token", """{"feature":"tictactoe"}""").getString("token")
        // A doubled win backed by a fresh reward token pays 10.0.
        assertEquals(10.0, post("/api/tictactoe/claim", """{"win":true,"is_double":true,"token":"$reward"}""").getDouble("reward"), 0.0)
        // Reusing the same token is refused.
        assertTrue(post("/api/tictactoe/claim", """{"win":true,"is_double":true,"token":"$reward"}""").has("error"))

        // Nine plain wins bring the total to ten claims, so the eleventh hits the limit. The
        // balance is then 10 + 9 × 5 = 55, with one transaction per paid claim.
        repeat(9) { post("/api/tictactoe/claim", """{"win":true,"is_double":false}""") }
        assertEquals("Daily limit reached", post("/api/tictactoe/claim", """{"win":true,"is_double":false}""").getString("error"))
        assertEquals(55.0, server.balance("ann@x.io"), 0.0)
        assertEquals(10, server.transactions("ann@x.io").size)

        val now = System.currentTimeMillis()
        // Moving the clock forward 86,400,000 ms (one day) lets claims succeed again.
        server.clock = { now + 86_400_000L }
        assertTrue(post("/api/tictactoe/claim", """{"win":true,"is_double":false}""").has("success"))
    }
}

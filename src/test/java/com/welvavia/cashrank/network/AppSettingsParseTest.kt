/*
 * Checks how raw settings replies are parsed by passing bodies through
 * FetchAppSettingsCallback.dispatchResponse and keeping whatever its callback receives.
 */
package com.welvavia.cashrank.network

import com.welvavia.cashrank.model.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSettingsParseTest {
    private fun parse(body: String?): AppSettings? {
        // Stays null unless the callback is handed a value before dispatchResponse returns, so a
        // null result can mean the callback was never called or was called with null.
        var result: AppSettings? = null
        FetchAppSettingsCallback.dispatchResponse({ result = it }, body)
        return result
    }

    @Test
    fun settingsReplyDrivesMaintenanceAndUpdatePrompt() {
        val s = parse("""{"maintenance":1,"maintenance_message":"Back soon","force_update":1,"latest_version_code":7,"update_url":"u"}""")!!
        assertEquals(1, s.maintenance)
        assertEquals("Back soon", s.maintenance_message)
        assertTrue(s.force_update)
        assertEquals(7, s.latest_version_code)
        // Only exactly 1 forces the update; absent fields take their defaults
        assertFalse(parse("""{"force_update":2}""")!!.force_update)
        // An empty object still parses, with min_withdraw defaulting to 5.0; the 0.0 delta demands
        // an exact match.
        assertEquals(5.0, parse("{}")!!.min_withdraw, 0.0)
        // Malformed JSON and a missing body both give no settings.
        assertNull(parse("not json"))
        assertNull(parse(null))
    }
}

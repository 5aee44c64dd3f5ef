/*
 * Runs ResetPasswordAction directly for each candidate password and reads the error it leaves in
 * its state. It also checks that a broken rule stops the action before loading starts.
 */
package app.auth

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The new-password rules of the reset step: the first broken rule is shown and nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordRulesTest {
    /**
     * Builds the action at step 2 with a fixed email and code, with confirm defaulting to the
     * password, then invokes it. loading staying false shows that nothing was sent.
     */
    private fun errorFor(password: String, confirm: String = password): String? {
        val loading = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val context = RuntimeEnvironment.getApplication()
        ResetPasswordAction(
            ParcelableSnapshotMutableIntState(2), loading, error, mutableStateOf("ann@x.io"), mutableStateOf(password),
            mutableStateOf(confirm), mutableStateOf("123456"), context, Handler(Looper.getMainLooper())
        ) {}.invoke()
        assertFalse(loading.value)
        return error.value
    }

    @Test fun eachBrokenRuleIsReportedInOrder() {
        // Each input breaks one rule and passes the earlier ones. For example, Passsword1 is long
        // enough, mixed-case and matches its confirm, so only the triple s is left to fail.
        assertEquals("Passwords do not match", errorFor("Abcdefgh1", "Abcdefgh2"))
        assertEquals("Password must be at least 8 characters", errorFor("Ab1"))
        assertEquals("Password must contain an upper-case letter", errorFor("abcdefgh1"))
        assertEquals("Password must contain a lower-case letter", errorFor("ABCDEFGH1"))
        assertEquals("Password must not repeat a character three times in a row", errorFor("Passsword1"))
    }
}

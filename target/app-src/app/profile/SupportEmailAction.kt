package app.profile

import android.content.Context
import android.content.Intent
import android.media.SoundPool
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.auth.Utils

// Mode 0 opens a support mail, any other mode an account deletion request mail
class SupportEmailAction(
    private val context: Context,
    private val soundId: Int,
    private val soundPool: SoundPool,
    private val usernameState: MutableState<String>,
    private val emailState: MutableState<String>,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The sound plays before the try, so it still plays when no mail app can take the
                // intent.
                playSound(soundId, context, soundPool)
                try {
                    val subject = context.getString(2131755795) + " " + usernameState.value
                    val body = context.getString(2131755480) + " (" + emailState.value + ").\n\nDetails:"
                    // Encoding keeps spaces, newlines or "&" in the username or email from
                    // breaking the mailto query.
                    val uri = "mailto:support@mail.example?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)
                    val intent = Intent("android.intent.action.SENDTO").apply {
                        data = Uri.parse(uri)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Any failure, such as no activity for SENDTO, ends in a toast instead of a
                    // crash.
                    Utils.showToast(context, 2131755651, context, 0)
                }
            }
            else -> {
                playSound(soundId, context, soundPool)
                try {
                    val subject = "DELETE ACCOUNT REQUEST: " + usernameState.value
                    // trimIndent strips the shared indent, so the body lines start flush in the
                    // mail.
                    val body = """
                I confirm that I want to permanently delete my Sample account and all associated data.
                
                User Details:
                - Username: ${usernameState.value}
                - Email: ${emailState.value}
                
                Please process this request immediately.
            """.trimIndent()
                    val uri = "mailto:support@mail.example?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)
                    context.startActivity(Intent("android.intent.action.SENDTO").apply {
                        data = Uri.parse(uri)
                    })
                } catch (e: Exception) {
                    Utils.showToast(context, 2131755651, context, 0)
                }
            }
        }
    }
}

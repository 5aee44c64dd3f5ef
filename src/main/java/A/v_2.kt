package A

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * An app class that R8 merged under this name; [kind] selects its role.
 * Kind 7, built from (activity, context, onReward, loading): the web-visit reward-token callback;
 * a token goes to onReward (which sends the claim), and either way the loading flag is released.
 * Kind 5, built from (avatar, context, avatarState, loading): the avatar-update result; success
 * shows the new avatar, and either way the loading flag is released.
 */
class v_2(
    private val first: Any?,
    private val context: Context,
    private val target: Any?,
    private val loading: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        loading.value = false
        when (kind) {
            5 -> if (result == true) (target as MutableState<String>).value = first as String
            else -> if (result != null) {
                (target as (Any?) -> Unit).invoke(result)
            } else {
                Toast.makeText(context, "Secure connection failed.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

// R8 outline of a string resource read inside a replaceable group, under the name the provider card
// calls: the same outline as app.auth.readStringAt, handed on to it.
package app.providers

import app.auth.readStringAt
import androidx.compose.runtime.Composer

object ProviderOutlines {
    fun stringInGroup(composer: Composer, key: Int, stringId: Int, innerComposer: Composer, flag: Boolean): String =
        readStringAt(composer, key, stringId, innerComposer, flag)
}

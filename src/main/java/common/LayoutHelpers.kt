package common

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Layout steps the decompiled bodies share. */
object LayoutHelpers {
    /** A horizontal gap of [width] dp, then the replaceable group [key] of the next layout. */
    fun spacerAndGroup(modifier: Modifier, width: Float, composer: Composer, key: Int) {
        J3.a_2.b(composer, modifier.width(width.dp))
        composer.startReplaceableGroup(key)
    }
}

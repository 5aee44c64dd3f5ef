package app.sync

import androidx.compose.ui.graphics.Color

/** Tints of the sync icon while syncing and at rest (packed). */
object SyncColors {
    val active: Long = Color(0xFF00E676).value.toLong()
    val idle: Long = Color(0xFF94A3B8).value.toLong()
}

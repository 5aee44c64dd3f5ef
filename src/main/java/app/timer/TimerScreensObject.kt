package app.timer

/** The timer palette as the decompiled glow ring reads it: packed colours under their facade name. */
object TimerScreensKt {
    val GREEN: Long = app.timer.GREEN.value.toLong()
    val ACCENT: Long = AccentColor.value.toLong()
}

package ui

/** Colours of the settings card, as packed colour values: text, accent (borders), switch colours. */
object Palette {
    @JvmField val textColor: Long = 0xFFE0E0E0L shl 32
    @JvmField val accentColor: Long = 0xFFFFD700L shl 32
    @JvmField val primaryColor: Long = 0xFF00E676L shl 32

    fun secondaryColor(): Long = 0xFFFFC107L shl 32
}

package app.auth

/**
 * The sign-in palette as packed colour values, the form the card bodies read: gold, accent, error
 * and muted text as in RankDialogs, gold for the verification accent and shadow, the dark card.
 */
val colorGold: Long = RankDialogs.colorGold.value.toLong()
val colorAccent: Long = 0xFF00E676L shl 32
val colorError: Long = RankDialogs.colorAlert.value.toLong()
val textColor: Long = RankDialogs.colorMuted.value.toLong()
val accentColor: Long = RankDialogs.colorGold.value.toLong()
val shadowColor: Long = RankDialogs.colorGold.value.toLong()
val cardBackgroundColor: Long = RankDialogs.colorCard.value.toLong()

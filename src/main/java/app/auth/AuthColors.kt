package app.auth

/**
 * The sign-in palette as packed colour values, the form the card bodies read: gold, error and muted
 * text as in RankDialogs, gold for the verification accent and shadow, the dark card. colorAccent is
 * the forgot-password card's container, taken as the same dark card colour.
 */
val colorGold: Long = RankDialogs.colorGold.value.toLong()
val colorAccent: Long = RankDialogs.colorCard.value.toLong()
val colorError: Long = RankDialogs.colorAlert.value.toLong()
val textColor: Long = RankDialogs.colorMuted.value.toLong()
val accentColor: Long = RankDialogs.colorGold.value.toLong()
val shadowColor: Long = RankDialogs.colorGold.value.toLong()
val cardBackgroundColor: Long = RankDialogs.colorCard.value.toLong()

/** The vault card's dark container and its gold accent (spinner, border). */
val VaultCardColor = androidx.compose.ui.graphics.Color(0xFF161616)
val VaultAccentColor = androidx.compose.ui.graphics.Color(0xFFFFD700)

package app.security

/** The composable lambda singletons of this package, as the buttons here pass them. */
internal object CbfFactory {
    /** The close-app button's label. */
    val buttonContent: b0.a_2 = b0.a_2(TextButtonContent, false, -1)
}

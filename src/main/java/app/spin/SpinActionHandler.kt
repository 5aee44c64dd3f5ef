package app.spin

/** An action of the spin and home screens, run on a tap or after an ad. */
typealias SpinActionHandler = () -> Unit

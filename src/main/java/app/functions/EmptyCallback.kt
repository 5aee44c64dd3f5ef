package app.functions

/** A callback with no arguments and no result: an ad's reward, close or follow-up action. */
typealias EmptyCallback = () -> Unit

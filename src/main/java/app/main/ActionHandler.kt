package app.main

/** The action a button column hands on to after its own click work (SoundPulseLambda kind 0). */
fun interface ActionHandler {
    fun onAction()
}

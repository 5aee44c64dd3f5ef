package app.main

/** SoundPulseLambda kind 0's name for the scratch card's claim callback (the same argument ScratchCardContent2 passes). */
typealias ActionHandler = callbacks.ClaimCallback

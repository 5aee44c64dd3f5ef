package callbacks

/** What the scratch card runs once a claim went through (ScratchCardContent2's onClaim; ResultRunnable invokes it). */
fun interface ClaimCallback {
    operator fun invoke()
}

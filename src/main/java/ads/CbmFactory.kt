package ads

/** Start listener of the Chartboost SDK; nothing waits for it, loads start from AdManager. */
class CbmFactory : () -> Unit {
    override fun invoke() {}
}

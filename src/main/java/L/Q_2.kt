package L

/** Plan pick handler of the plans screen: called with the chosen plan's key ("free", "gold", "premium"). */
class Q_2(private val onPick: (String) -> Unit) : (String) -> Unit {
    override fun invoke(planKey: String) = onPick(planKey)
}

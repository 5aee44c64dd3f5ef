// Stand-in for the Chartboost SDK's switch map from load error ordinals to case numbers (case n for ordinal n-1).
package ads.error

object ErrorMappings {
    @JvmField
    val mapping: IntArray = IntArray(8) { it + 1 }
}

// Stand-in for the Chartboost SDK's provider of extra request fields (mediation info).
package ads.core

fun interface ExtraProvider {
    fun provide(): Any?
}

// Stand-in for the Chartboost ad interface (renamed package): its location.
package ads.api

interface Ad {
    val location: String
}

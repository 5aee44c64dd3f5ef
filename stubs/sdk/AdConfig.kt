// Stand-in for the Chartboost SDK's mediation info given with an ad (mediation name and versions).
package sdk

class AdConfig(val mediationType: String, val libraryVersion: String, val adapterVersion: String)

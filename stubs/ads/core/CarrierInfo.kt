// Stand-in for the Chartboost SDK's carrier body of a request.
package ads.core

class CarrierInfo {
    var mcc: String? = null
    var mnc: String? = null
    var operatorName: String? = null
    var countryIso: String? = null
    var phoneType: Int = 0
}

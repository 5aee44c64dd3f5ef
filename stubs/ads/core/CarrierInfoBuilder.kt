// Stand-in for the Chartboost SDK's carrier body builder.
package ads.core

open class CarrierInfoBuilder

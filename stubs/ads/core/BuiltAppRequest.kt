// Stand-in for the Chartboost SDK's request body built for every call.
package ads.core

import app.ui.SessionInfo

class BuiltAppRequest(
    val appId: String,
    val appSignature: String,
    val identity: Identity,
    val reachability: ReachabilityBodyFields,
    val carrier: CarrierInfo?,
    val session: SessionInfo,
    val timing: AdFlowHelper,
    val privacy: PrivacyData,
    val configuration: ConfigurationBodyFields,
    val device: Any,
    val extra: Any?
)

// Stand-in for AndroidX privacysandbox's TopicsManager implementation base under its renamed name:
// turns a TopicsRequest into the platform GetTopicsRequest for the given manager.
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

open class TopicsRequestProvider(val manager: TopicsManager) {
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
}

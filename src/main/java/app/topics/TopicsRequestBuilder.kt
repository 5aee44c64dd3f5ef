/*
 * Builds the Topics API request from a TopicsRequest according to mode: mode 1 sets the ads SDK
 * name and the observation flag itself, and every other mode uses the parent class's request.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class TopicsRequestBuilder(manager: TopicsManager, private val mode: Int) : TopicsRequestProvider(manager) {

    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return when(mode){
            // Mode 1 also passes whether the call records an observation
            1 -> GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).setShouldRecordObservation(request.shouldRecordObservation).build()
            else -> super.buildRequest(request)
        }
    }
}

// Stand-in for AndroidX privacysandbox's GetTopicsRequest (ads SDK name, whether to record the observation).
package app.topics

class TopicsRequest(val adsSdkName: String = "", val shouldRecordObservation: Boolean = true)

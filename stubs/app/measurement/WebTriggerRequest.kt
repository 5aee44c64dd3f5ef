// Stand-in for AndroidX privacysandbox measurement's WebTriggerRequest (no members called).
package app.measurement

class WebTriggerRequest

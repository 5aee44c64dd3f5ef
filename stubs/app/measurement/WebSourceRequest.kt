// Stand-in for AndroidX privacysandbox measurement's WebSourceRequest (no members called).
package app.measurement

class WebSourceRequest

// Stand-in for AndroidX privacysandbox measurement's DeletionRequest (no members called).
package app.measurement

class DeletionRequest

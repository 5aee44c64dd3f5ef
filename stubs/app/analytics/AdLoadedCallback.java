// Stand-in for Firebase's R8-renamed AnalyticsConnector interface that EventLogger implements (no members called).
package app.analytics;

public interface AdLoadedCallback {
}

// Stand-in for Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE constant under its renamed holder.
package app.alert;

public final class ServicesVersion {
    public static final int versionCode = 12451000;

    private ServicesVersion() {}
}

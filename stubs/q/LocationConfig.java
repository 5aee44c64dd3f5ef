// Stand-in for the HMS Ads location request settings under its renamed package; callers pass it with its defaults.
package q;

public final class LocationConfig {
}

// Stand-in for an AndroidX view helper passed with a view animation (no members called).
package app.compat;

public class ViewHelper {
}

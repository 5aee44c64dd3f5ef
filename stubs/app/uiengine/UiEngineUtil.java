// Stand-in for the HMS Ads UI-engine (template renderer) handle under its renamed package.
package app.uiengine;

public class UiEngineUtil {
}

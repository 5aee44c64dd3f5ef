// Stand-in for the HMS Ads UI-engine proxy under its renamed package; no engine is on the host, so no template is valid.
package app.uiengine;

public class UiEngineUtilProxy extends UiEngineUtil {
    public boolean checkTemplateValid(int type, String templateId) {
        return false;
    }

    public android.os.IBinder binder;
}

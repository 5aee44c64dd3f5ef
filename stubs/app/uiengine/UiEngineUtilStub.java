// Stand-in for the Huawei IUiEngineUtil.Stub: the local side of the UI-engine handle, with its default transaction code.
package app.uiengine;

public abstract class UiEngineUtilStub extends UiEngineUtil {
    public static final int defaultCode = 0;
}

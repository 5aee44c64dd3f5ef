// Stand-in for the Huawei PPS label image task: the label view (weakly) and its text.
package app.ui.imagetype;

import java.lang.ref.WeakReference;

public class LabelImageTask {
    public WeakReference viewRef;
    public Object text;
}

// Stand-in for the Huawei PPS render-start source whose registered notifiers RenderNotifier kind 0 fans out to.
package ads.ui;

import java.util.concurrent.CopyOnWriteArraySet;

public class CbtFactory2 {
    public final CopyOnWriteArraySet<RenderNotifier> listeners = new CopyOnWriteArraySet<>();
}

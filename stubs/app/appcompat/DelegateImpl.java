// Stand-in for AppCompatDelegateImpl's fields that its insets listener reads.
package app.appcompat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class DelegateImpl {
    public Context context;
    public View modeView;
    public ViewGroup subDecor;
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayMode;
}

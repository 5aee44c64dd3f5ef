// Stand-in for RecyclerView's ViewBoundsCheck.Callback under a renamed name.
package app.list;

import android.view.View;

public interface BoundsCallback {
    View getChildView(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}

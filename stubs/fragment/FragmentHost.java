// Stand-in for androidx.fragment's R8-renamed FragmentHostCallback: the activity that hosts a fragment.
package fragment;

import androidx.fragment.app.FragmentActivity;

public class FragmentHost {
    public final FragmentActivity activity;

    public FragmentHost(FragmentActivity activity) {
        this.activity = activity;
    }
}

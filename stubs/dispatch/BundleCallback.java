// Stand-in for a Bundle result callback.
package dispatch;

import android.os.Bundle;

public interface BundleCallback {
    void deliver(Bundle bundle);
}

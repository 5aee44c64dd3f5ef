// Stand-in for the R8-named GMS ConnectionCallbacks: w = onConnected, j = onConnectionSuspended.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface b_2 {
    void w(Bundle connectionHint);

    void j(int cause);
}

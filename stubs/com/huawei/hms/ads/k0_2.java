// Stand-in for an R8-named Huawei HMS Ads binder callback, sent across as a strong binder.
package com.huawei.hms.ads;

import android.os.IBinder;

public interface k0_2 extends IBinder {
}

// Stand-in for the Huawei PPS instream ad request: loader, timing, parameters, context and slot.
package app.ads4;

import android.content.Context;

import com.huawei.hms.ads.f3_2;

public class InstreamRequest {
    public f3_2 loader;
    public long startTime;
    public long endTime;
    public Object requestParams;
    public Context context;
    public String slotId;
}

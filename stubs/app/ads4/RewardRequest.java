// Stand-in for the Huawei PPS reward ad request: load holder, timing, parameters, context and slot.
package app.ads4;

import android.content.Context;

import reward.RewardLoadHolder;

public class RewardRequest {
    public RewardLoadHolder loadHolder;
    public long startTime;
    public long endTime;
    public Object requestParams;
    public Context context;
    public String slotId;
}

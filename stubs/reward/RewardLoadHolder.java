// Stand-in for the Huawei PPS reward load holder: the ad and its listeners.
package reward;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdListener;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

public class RewardLoadHolder {
    public RewardAd rewardAd;
    public RewardAdListener rewardListener;
    public RewardAdLoadListener loadListener;
}

// Stand-in for the Huawei PPS video listener type a video controller holds (see RewardedLoadedAction).
package ads.ui;

public interface VideoMuteHolder {
}

// Stand-in for the Huawei PPS video lifecycle listener type; it is the VideoMuteHolder a controller holds.
package ads.ui;

public interface RewardedLoadedAction extends VideoMuteHolder {
}

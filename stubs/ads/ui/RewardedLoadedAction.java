// Stand-in for the HMS Ads marker interface of a video lifecycle listener holder under its renamed package.
package ads.ui;

public interface RewardedLoadedAction {
}

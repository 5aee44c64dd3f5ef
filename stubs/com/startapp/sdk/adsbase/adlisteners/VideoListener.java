// Stand-in for the Start.io (StartApp) SDK, with only the members the app calls: loads report received on the main looper, shows report displayed, video completed and hidden; no network.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}

// Stand-in for the Start.io (StartApp) SDK, with only the members the app calls: loads report received on the main looper, shows report displayed, video completed and hidden; no network.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}

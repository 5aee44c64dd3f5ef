// Stand-in for Start.io's SDKAdPreferences (the SDK is not served): the ad-targeting preferences
// object, carried through unchanged.
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
}

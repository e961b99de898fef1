package com.telvirix.construction.ad;

/** Turns ads on through the ad stand-in, with a fresh full-screen counter and no screen waiting on an ad. */
public final class AdsOn {
    public static void reset() {
        AdSdkManager.init(null);
        AdConfig.adDisabled = false;
        AdConfig.adEnabled = true;
        AdConfig.downloadType = 1;
        AdConfig.setFullScreenCodeId("x");
        AdConfig.fullScreenCounter = 0;
        AdActivity.currentAdActivity = null;
    }
}

/*
 * Base activity that shows full-screen, interstitial and banner ads through AdManager and runs
 * onAdClosed once a full-screen ad ends. currentAdActivity is static and shared with AdFragment.
 * showAdOrFinish stores the caller's class name there. Only the screen whose adClose handler finds
 * its own name clears the marker and calls onAdClosed, so screens that did not ask for the ad
 * ignore the event.
 */
package com.telvirix.construction.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.telvirix.construction.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AdActivity extends BaseActivity {

    protected boolean adDialogShowing = false;
    protected void showAdOrFinish() {
        if (AdConfig.adDisabled) {
            onAdClosed();

        } else {
            // Must be set before the AdManager call, because a skipped or disabled ad can post
            // AdCloseEvent immediately.
            currentAdActivity = this.getClass().getName();
            if (AdConfig.downloadType != 0) {
                AdManager.getInstance().setActivity(this).showFullScreenAd();
            } else {
                AdManager.getInstance().setActivity(this).showFullScreenAdWithPrompt();
            }
        }
    }

    /**
     * 广告播放完毕执行某些操作
     */
    protected void onAdClosed() {

    }

    /**
     * Holds the class name of the screen waiting for a full-screen ad to close, or null when none
     * is waiting.
     */
    public static String currentAdActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (this.getClass().getName().equals(currentAdActivity)) {
            currentAdActivity = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    protected void showAd() {
        showAdOrFinish();
    }

    protected void showBanner(ViewGroup bannerView) {
        if (AdConfig.adDisabled) {
            return;
        }
        AdManager.getInstance().setActivity(this).showBannerAd(bannerView);
    }

    protected void showInterstitialAd() {
        // With downloadType 0 no interstitial is requested. adDialogShowing is set just before the
        // request and reset by adDialogClose.
        if (AdConfig.adDisabled || AdConfig.downloadType == 0) {
            return;
        }
        adDialogShowing = true;
        AdManager.getInstance().setActivity(this).showExpressVideo();
    }

    /**
     * The interstitial is requested first and the banner second. Each one returns on its own when
     * ads are disabled.
     */
    protected void showAds(ViewGroup bannerView) {
        showInterstitialAd();
        showBanner(bannerView);
    }

}

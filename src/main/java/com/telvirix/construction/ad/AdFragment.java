/*
 * Gives fragments the same full-screen ad flow as AdActivity, using the host activity for
 * AdManager calls. When ads are off, showAdOrFinish calls onAdClosed at once. Otherwise it records
 * the fragment's class name in the static AdActivity.currentAdActivity and asks AdManager for a
 * full-screen ad. adClose later calls onAdClosed only if that name still matches. Subclasses
 * override onAdClosed with the work to run after the ad.
 */
package com.telvirix.construction.ad;

import android.os.Bundle;

import com.telvirix.construction.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShowing = false;

    protected void showAd() {
        showAdOrFinish();
    }

    /**
     * 播放广告，广告播放完毕再自动执行某些操作
     */
    protected void showAdOrFinish() {
        if (AdConfig.adDisabled) {
            onAdClosed();
        } else {
            AdActivity.currentAdActivity = getClass().getName();
            if (AdConfig.downloadType != 0) {
                AdManager.getInstance().setActivity(getActivity()).showFullScreenAd();
            } else {
                AdManager.getInstance().setActivity(getActivity()).showFullScreenAdWithPrompt();
            }
        }
    }

    /**
     * 广告播放完毕执行某些操作
     */
    protected void onAdClosed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Matching is by class name, so the first instance of that class to handle the event
        // clears the marker and runs onAdClosed.
        if (this.getClass().getName().equals(AdActivity.currentAdActivity)) {
            AdActivity.currentAdActivity = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

}

/*
 * Lazily created singleton that requests and shows TTAdSdk ads for whichever activity was last
 * passed to setActivity. Counters in AdConfig throttle full-screen and interstitial requests.
 * Every full-screen request posts an AdCloseEvent, whether the ad closed, failed to load, was
 * skipped by the counter or ads are off. After a full-screen ad closes, the next one is preloaded
 * into fullScreenVideoAd so a later show can play without waiting. Callers chain setActivity
 * before any show method.
 */
package com.telvirix.construction.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.telvirix.construction.App;
import com.telvirix.construction.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AdManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AdManager instance;

    private TTAdNative adNative;

    private AdManager() {
        // AdSdkManager.getAdManager throws a RuntimeException unless AdSdkManager.init has run, so
        // the first getInstance must come after SDK initialisation.
        adNative = AdSdkManager.getAdManager().createAdNative(App.getContext());
    }

    /**
     * Builds a new AdCloseEvent on every call, the event type that AdActivity and AdFragment
     * handle in adClose.
     */
    private void postAdClose() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogClose() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        // Re-creates the ad loader whenever it is null, so an instance left without one gets
        // another try on the next call.
        if (instance.adNative == null) {
            instance.adNative = AdSdkManager.getAdManager().createAdNative(App.getContext());
        }
        return instance;
    }

    /**
     * Holds an ad preloaded after the previous one closed, or null when none is ready.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    private void showFullScreenVideo() {
        // With nothing preloaded, the ad is loaded and played in one step instead.
        if (fullScreenVideoAd == null) {
            loadFullScreenVideo(true);
        } else {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(
                    new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            // Cleared before the preload starts so the same ad is never shown
                            // twice. The preload refills it when a new ad arrives.
                            fullScreenVideoAd = null;
                            postAdClose();
                            if (autoLoad) loadFullScreenVideo(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
            // Plays on the activity stored in the shared field when this line runs.
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    public void showExpressVideo() {
        // When ads cannot be shown, an AdDialogCloseEvent is posted at once so the calling screen
        // can reset adDialogShowing.
        if (null == adNative || !AdConfig.adEnabled || AdConfig.adDisabled) {
            postAdDialogClose();
            return;
        }
        // Only one call in every expressLimit + 1 requests an ad. With expressLimit 6, call 1
        // loads (counter 0 to 1). Calls 2 to 7 only count, and at call 7 the counter reaches 7 and
        // resets to 0. Call 8 loads again.
        if (AdConfig.expressCounter == 0) {
            AdConfig.expressCounter += 1;
            // downloadType is passed inverted here and in the other requests: 0 becomes 1, and any
            // other value becomes 0.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdConfig.getExpressCodeId())
                    .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                    .setExpressViewAcceptedSize(500, 500) //期望个性化模板广告view的size
                    .setSupportDeepLink(true)
                    .setOrientation(1)
                    .build();
            // The interstitial is fetched as a full-screen video ad and shown as soon as it loads,
            // with no interaction listener attached.
            adNative.loadFullScreenVideoAd(
                    adSlot, new TTAdNative.FullScreenVideoAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            Log.i("广告TAG", "插屏广告，" + i + " : " + s);
                            postAdDialogClose();
                        }

                        @Override
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                            ttFullScreenVideoAd.showFullScreenVideoAd(activity);
                        }

                        @Override
                        public void onFullScreenVideoCached() {

                        }

                        @Override
                        public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        }
                    });
        } else {
            AdConfig.expressCounter += 1;
            if (AdConfig.expressCounter == AdConfig.expressLimit + 1) {
                AdConfig.expressCounter = 0;
            }
            postAdDialogClose();
        }
    }

    /**
     * With playOnLoad true, the ad plays as soon as it arrives, and a load failure posts
     * AdCloseEvent so the waiting screen still receives one. With false, the ad is only stored in
     * fullScreenVideoAd for the next showFullScreenVideo.
     */
    public void loadFullScreenVideo(boolean playOnLoad) {

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenCodeId())
                .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                .build();

        adNative.loadFullScreenVideoAd(
                adSlot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                        // A failed preload posts nothing, since no screen is waiting on it.
                        if (playOnLoad) {
                            postAdClose();
                        }
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        //请求成功
                        if (playOnLoad) {
                            ad.setFullScreenVideoAdInteractionListener(
                                    new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                                        @Override
                                        public void onAdShow() {
                                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                                        }

                                        @Override
                                        public void onAdVideoBarClick() {
                                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                                        }

                                        @Override
                                        public void onAdClose() {
                                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                                            // Nothing is cleared here, because an ad played on
                                            // load is never stored in fullScreenVideoAd.
                                            postAdClose();
                                            if (autoLoad) loadFullScreenVideo(false);
                                        }

                                        @Override
                                        public void onVideoComplete() {
                                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                                        }

                                        @Override
                                        public void onSkippedVideo() {
                                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                                        }
                                    });
                            ad.showFullScreenVideoAd(activity);
                        } else {
                            fullScreenVideoAd = ad;
                        }
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    }
                });
    }

    /**
     * Shared by every request and read when callbacks fire, so a later setActivity call changes
     * the activity a pending ad appears on.
     */
    private Activity activity;

    /**
     * Returns this so a show method can be chained right after it.
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * When false, no next full-screen ad is preloaded after one closes.
     */
    private boolean autoLoad = true;

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void showBannerAd(ViewGroup bannerView) {
        // Banners ignore the counters and are requested on every call while ads are on.
        if (AdConfig.adEnabled && !AdConfig.adDisabled) {
            // Asks for up to three ads, but only the first one is rendered.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdConfig.getBannerCodeId())
                    .setSupportDeepLink(true)
                    .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                    .setAdCount(3)
                    .setExpressViewAcceptedSize(600,90) //期望模板广告view的size
                    .build();
            adNative.loadBannerExpressAd(
                    adSlot, new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
                        }

                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                            // A null or empty result, or a null first entry, ends the request
                            // without touching the container.
                            if (null == ads || ads.isEmpty() || ads.get(0) == null) {
                                return;
                            }
                            TTNativeExpressAd ad = ads.get(0);
                            // Sets the ad's slide interval to 15 000 ms.
                            ad.setSlideIntervalTime(15 * 1000);
                            ad.setExpressInteractionListener(
                                    new TTNativeExpressAd.ExpressAdInteractionListener() {
                                        @Override
                                        public void onAdClicked(View view, int type) {
                                        }

                                        @Override
                                        public void onAdShow(View view, int type) {
                                        }

                                        @Override
                                        public void onRenderFail(View view, String msg, int code) {
                                        }

                                        @Override
                                        public void onRenderSuccess(View view, float width, float height) {
                                            // The rendered view replaces whatever the container
                                            // already held, so repeated calls never stack banners.
                                            if (null != bannerView) {
                                                bannerView.removeAllViews();
                                                bannerView.addView(view);
                                            }
                                        }
                                    });
                            DislikeInfo dislikeInfo = ad.getDislikeInfo();
                            // A DislikeDialog is attached only when the ad offers at least one
                            // filter word, and choosing any word empties the banner container.
                            if (null != dislikeInfo && null != dislikeInfo.getFilterWords() && !dislikeInfo.getFilterWords().isEmpty()) {
                                DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
                                dislikeDialog.setFilterListener(new DislikeDialog.FilterSelectedListener() {
                                    @Override
                                    public void onFilterSelected(FilterWord filterWord) {
                                        bannerView.removeAllViews();
                                    }
                                });
                                dislikeDialog.setDismissListener(new DislikeDialog.DismissListener() {
                                });
                                ad.setDislikeDialog(dislikeDialog);
                            }
                            // Nothing appears until render reports success through the listener
                            // set above.
                            ad.render(); //调用render方法，开始渲染。
                        }
                    });
        }
    }

    public void showFullScreenAd() {
        // Posting AdCloseEvent here lets a screen waiting in showAdOrFinish continue when ads are
        // off or the loader is missing.
        if (null == adNative || !AdConfig.adEnabled || AdConfig.adDisabled) {
            postAdClose();
            return;
        }
        // With fullScreenLimit 8, call 1 plays (counter 0 to 1). Calls 2 to 9 only count up and
        // post AdCloseEvent at once, and call 9 reaches 9 and resets the counter to 0. Call 10
        // plays again.
        if (AdConfig.fullScreenCounter == 0) {
            AdConfig.fullScreenCounter += 1;
            showFullScreenVideo();
        } else {
            AdConfig.fullScreenCounter += 1;
            if (AdConfig.fullScreenCounter == AdConfig.fullScreenLimit + 1) {
                AdConfig.fullScreenCounter = 0;
            }
            postAdClose();
        }
    }

    public void showFullScreenAdWithPrompt() {
        if (null == adNative || !AdConfig.adEnabled || AdConfig.adDisabled) {
            postAdClose();
            return;
        }
        // The counter advances only when the user accepts, so cancelling leaves it at 0 and the
        // next call prompts again.
        if (AdConfig.fullScreenCounter == 0) {
            // The prompt cannot be dismissed with back or an outside tap; only its two buttons
            // close it.
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("观看广告可以解锁所有功能哦！")
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AdConfig.fullScreenCounter += 1;
                            showFullScreenVideo();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .create()
                    .show();
        } else {
            AdConfig.fullScreenCounter += 1;
            if (AdConfig.fullScreenCounter == AdConfig.fullScreenLimit + 1) {
                AdConfig.fullScreenCounter = 0;
            }
            postAdClose();
        }
    }

}

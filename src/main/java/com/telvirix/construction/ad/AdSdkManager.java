/*
 * Initialises TTAdSdk once per process and hands out its manager. init must run before
 * getAdManager, which throws a RuntimeException until then, and AdManager depends on that order.
 */
package com.telvirix.construction.ad;

import com.telvirix.construction.App;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkManager {

    private static boolean initialized = false;

    private static TTAdConfig buildConfig() {
        // The appId given to the SDK is AdConfig's channelId.
        return new TTAdConfig.Builder()
                .appId(AdConfig.getChannelId())
                .directDownloadNetworkType(4, 1) //允许直接下载的网络状态集合
                .useTextureView(true) //使用TextureView控件播放视频
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) //关闭调试模式
                .supportMultiProcess(false) //是否支持多进程
                .needClearTaskReset()
                .build();
    }

    private static void initSdk(TTAdSdk.InitCallback listener) {
        // The flag is set as soon as TTAdSdk.init is called, not when the callback reports
        // success. Later init calls, and the callbacks passed with them, are ignored.
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig(), listener);
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (initialized) {
            return TTAdSdk.getAdManager();
        } else {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
    }

    public static void init(TTAdSdk.InitCallback callback) {
        initSdk(callback);
    }

}

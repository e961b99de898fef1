/*
 * Static ad settings shared by the whole app: the SDK id, the code id for each ad format behind
 * getters and setters, the on/off switches, and the counters AdManager uses to space out ads. The
 * fields are plain mutable statics, so values set at startup apply to every later request, and the
 * counters keep their values for the life of the process.
 */
package com.telvirix.construction.ad;

public class AdConfig {

    /**
     * 应用ID
     */
    public static String appId = "YOUR_APP_ID";
    /**
     * 广告SDK初始化时作为appId使用
     */
    private static String channelId = "1";
    /**
     * 信息流广告代码ID
     */
    private static String nativeCodeId = "";
    /**
     * 全屏视频广告代码ID
     */
    private static String fullScreenCodeId = "";
    /**
     * 插屏广告代码ID
     */
    private static String expressCodeId = "";
    /**
     * Banner（模板渲染）广告代码ID
     */
    private static String bannerCodeId = "";
    /**
     * 广告开关
     */
    public static boolean adEnabled = true;
    /**
     * 为true时不展示广告
     */
    public static boolean adDisabled = false;
    /**
     * 全屏视频广告弹出间隔
     */
    public static int fullScreenLimit = 8;
    /**
     * 全屏视频计数器，用于判定广告弹出时机
     */
    public static int fullScreenCounter = 0;
    /**
     * 插屏广告弹出间隔
     */
    public static int expressLimit = 6;
    /**
     * 插屏计数器，用于判定广告弹出时机
     */
    public static int expressCounter = 0;
    /**
     * 广告下载类型
     */
    public static int downloadType = 0;

    /**
     * 设置Banner（模板渲染）广告代码ID
     */
    public static void setBannerCodeId(String bannerCodeId) {
        // AdManager.showBannerAd reads this id every time it builds a banner AdSlot.
        AdConfig.bannerCodeId = bannerCodeId;
    }

    /**
     * 获取Banner（模板渲染）广告代码ID
     */
    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    /**
     * 设置channelId
     */
    public static void setChannelId(String channelId) {
        // The value stored here becomes the appId that AdSdkManager.buildConfig passes to TTAdSdk,
        // so it must be set before AdSdkManager.init.
        AdConfig.channelId = channelId;
    }

    /**
     * 获取channelId
     */
    public static String getChannelId() {
        return channelId;
    }

    /**
     * 设置插屏广告代码ID
     */
    public static void setExpressCodeId(String expressCodeId) {
        // Read by AdManager.showExpressVideo, which requests this slot as a full-screen video ad.
        AdConfig.expressCodeId = expressCodeId;
    }

    /**
     * 获取插屏广告代码ID
     */
    public static String getExpressCodeId() {
        return expressCodeId;
    }

    /**
     * 占位，没有实际意义
     */
    public static void setReservedCodeId(String reservedCodeId) {

    }

    /**
     * 设置信息流广告代码ID
     */
    public static void setNativeCodeId(String nativeCodeId) {
        AdConfig.nativeCodeId = nativeCodeId;
    }

    /**
     * 获取信息流广告代码ID
     */
    public static String getNativeCodeId() {
        return nativeCodeId;
    }

    /**
     * 设置全屏视频广告代码ID
     */
    public static void setFullScreenCodeId(String fullScreenCodeId) {
        // Used by every AdManager.loadFullScreenVideo call, including the preload that follows a
        // closed ad.
        AdConfig.fullScreenCodeId = fullScreenCodeId;
    }

    /**
     * 获取全屏视频广告代码ID
     */
    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

}

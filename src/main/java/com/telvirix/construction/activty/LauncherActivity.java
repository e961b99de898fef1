/*
 * Runs the app's launch sequence: it fetches a remote config, copies its fields into the static
 * AdConfig settings, and then either shows a full-screen splash ad or goes straight to
 * MainActivity. init picks one of two config requests, depending on whether a channel id and
 * splash code id are already known. Both requests parse the same AdConfigModel reply and end in
 * onConfigLoaded, which after a one-second delay calls initAdAndSplash. That method skips
 * everything when adDisabled is set; otherwise it starts analytics and the ad SDK and requests the
 * splash. An error, a timeout, a skip, the end of the countdown or an unusable splash view each
 * lead to goToMain.
 */
package com.telvirix.construction.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.telvirix.construction.MainActivity;
import com.telvirix.construction.R;
import com.telvirix.construction.ad.AdConfig;
import com.telvirix.construction.ad.AdLayoutUtils;
import com.telvirix.construction.ad.AdSdkManager;
import com.telvirix.construction.base.BaseActivity;
import com.telvirix.construction.entity.AdConfigModel;
import com.telvirix.construction.entity.ApiConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {
    /**
     * Filled in by LauncherActivity_ViewBinding, whose unbind() sets it back to null, so the
     * splash callback and onDestroy check it for null before use.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Created in loadSplashAd from AdSdkManager's manager, and null until then.
     */
    private TTAdNative adNative;
    /**
     * Counts request attempts. It starts at 1 and each onError raises it until it exceeds 2: the
     * first failure goes 1→2 and retries, the second goes 2→3 and retries, and the third gives up,
     * so three attempts in all. Both config methods share it, but init starts only one of them.
     */
    private int launchRetryCount = 1;
    private boolean useSmallAdSize = false; // 是否缩小开屏广告的请求尺寸
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }
    /**
     * Opens MainActivity and closes the launcher, so back cannot return here; the overridden
     * finish also drops the transition animation.
     */
    private void goToMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }
    /**
     * Fetches the ad config for AdConfig.getChannelId(); whatever the outcome, onConfigLoaded()
     * runs exactly once, either after a reply or after the retries run out.
     */
    private void loadAdConfig() {
        // The query key is the channel id. RxLife.toMain delivers the parsed reply on the main
        // thread and ties the subscription to this activity's lifecycle.
        RxHttp request = RxHttp.get(ApiConfig.queryConfigByKey);
        request.add("key", AdConfig.getChannelId());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    public void onNext(AdConfigModel model) {
                        // A non-200 code or a null obj still sets adDisabled from closeAd, so a
                        // failed lookup never leaves it stale.
                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                // A status of "0" together with a "1.1" value under this build's
                                // channel key turns ads off outright, before the general channel
                                // rule below.
                                String status = obj.get("status");
                                // 处理状态为0的情况
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    AdConfig.adDisabled = true;  // 关闭广告
                                } else {
                                    // 处理其他渠道配置
                                    String channel = getString(R.string.channel);
                                    // && binds tighter than ||. When closeAd is -1, or the channel
                                    // is neither of the two names listed, the per-channel map
                                    // value decides: "1.1" disables ads, and any other value or a
                                    // missing one enables them. Only for the two listed channels
                                    // with closeAd other than -1 does closeAd decide. For example,
                                    // closeAd 1 on a listed channel gives adDisabled true, and
                                    // closeAd 0 gives false.
                                    if (model.getCloseAd() == -1 || !"huawei".equals(channel) && !"vivo".equals(channel)) {
                                        AdConfig.adDisabled = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                    } else {
                                        AdConfig.adDisabled = model.getCloseAd() == 1;
                                    }
                                }
                                // 处理 Vacation 模式
                                AdConfig.downloadType = model.getVacation();
                                // Status "0" overrides the vacation value: downloadType becomes 0
                                // and the limits become 10 and 8, whatever vacation said.
                                if ("0".equals(status)) {
                                    AdConfig.downloadType = 0;
                                    AdConfig.fullScreenLimit = 10;
                                    AdConfig.expressLimit = 8;
                                } else {
                                    // 根据 Vacation 模式设置不同的值
                                    switch (AdConfig.downloadType) {
                                        // A vacation value other than 0, 1 or 2 matches no case
                                        // and leaves both limits at whatever they held before this
                                        // reply.
                                        case 0:
                                            AdConfig.fullScreenLimit = 10;
                                            AdConfig.expressLimit = 8;
                                            break;
                                        case 1:
                                            AdConfig.fullScreenLimit = 3;
                                            AdConfig.expressLimit = 3;
                                            break;
                                        case 2:
                                            AdConfig.fullScreenLimit = 1;
                                            AdConfig.expressLimit = 1;
                                            break;
                                    }
                                }
                                // 处理 Meizu 和 Baidu 的值（如果存在）
                                String meizuStr = obj.get("meizu");
                                // A numeric "meizu" entry overrides fullScreenLimit after the vacation
                                // defaults; a non-numeric one is logged and ignored, keeping the
                                // default.
                                if (!TextUtils.isEmpty(meizuStr)) {
                                    try {
                                        AdConfig.fullScreenLimit = Integer.parseInt(meizuStr);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Same rule for expressLimit: a numeric entry such as "5" replaces
                                // the default of 8 set for vacation 0, and a non-numeric one is
                                // logged and skipped.
                                String baiduStr = obj.get("baidu");
                                if (!TextUtils.isEmpty(baiduStr)) {
                                    try {
                                        AdConfig.expressLimit = Integer.parseInt(baiduStr);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // 如果 obj 为空，根据 CloseAd 字段设置广告状态
                                AdConfig.adDisabled = model.getCloseAd() == 1;
                            }
                        } else {
                            // 如果请求失败，根据 CloseAd 字段设置广告状态
                            AdConfig.adDisabled = model.getCloseAd() == 1;
                        }
                        // 加载完成，调用回调方法
                        onConfigLoaded();
                    }
                    public void onComplete() {
                    }
                    // A network or parse failure lands here instead of onNext.
                    public void onError(Throwable ex) {
                        // On the third failure (count 3) the flow continues with whatever AdConfig
                        // already holds; earlier failures send the same request again.
                        if (launchRetryCount > 2) {
                            onConfigLoaded();
                        } else {
                            ++launchRetryCount;
                            loadAdConfig();
                        }
                    }
                });
    }
    /**
     * 初始化 Umeng
     */
    private void initUmeng() {
        // AdConfig.appId is passed as the Umeng app key, with the channel resource string as the
        // channel.
        UMConfigure.init(this, AdConfig.appId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        // 选择 AUTO 模式后，SDK 会自动统计所有 Activity 的页面访问数据
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    /**
     * 初始化广告并加载 Splash
     */
    private void initAdAndSplash() {
        // adDisabled also skips Umeng initialisation, not just the splash ad.
        if (AdConfig.adDisabled) {
            goToMain();
            return;
        }
        // 先初始化 UMENG
        initUmeng();
        // 再初始化广告并加载开屏
        Log.i("广告TAG", "开始初始化");
        // If the ad SDK already reports a successful init, the splash is requested at once.
        // Otherwise AdSdkManager.init runs first and the splash waits for its success callback.
        if (TTAdSdk.isInitSuccess()) {
            Log.i("广告TAG", "初始化成功1");
            loadSplashAd();
        } else {
            AdSdkManager.init(new TTAdSdk.InitCallback() {
                @Override
                public void fail(int i, String s) {
                    Log.i("广告TAG", "初始化失败");
                    // 初始化失败，关闭广告并直接进入主页
                    AdConfig.adDisabled = true;
                    goToMain();
                }
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    loadSplashAd();
                }
            });
        }
    }
    @Override
    protected void init() {
        // 如果是被带到前台的情况，直接结束当前 Activity
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 重置广告计数
        AdConfig.fullScreenCounter = 0;
        AdConfig.expressCounter = 0;
        // A channel id of "1" or an empty splash code id sends the package-keyed request, which
        // also sets the channel id and all code ids. Otherwise the channel-keyed request runs, and
        // it sets only the flags and limits.
        if ("1".equals(AdConfig.getChannelId()) || TextUtils.isEmpty(AdConfig.getNativeCodeId())) {
            loadAppConfig();
        }else {
            // 拉取广告配置
            loadAdConfig();
        }
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);  // 取消 Activity 之间的动画效果
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 启动 App 作为 LauncherActivity，应用是无标题栏的，全屏。
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window settings come before super.onCreate, because requestWindowFeature must be
        // called before any content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
    private void loadSplashAd() {
        // Width is read in both dp and px. Height is read in px and converted to dp, so the
        // express size and the image size describe the same full screen.
        float expectExpressWidth = AdLayoutUtils.getScreenWidthDp(this);
        int expectImageWidth = AdLayoutUtils.getScreenWidth(this);
        int expectImageHeight = AdLayoutUtils.getScreenHeight(this);
        float expectExpressHeight = AdLayoutUtils.pxToDp(this, expectImageHeight);
        // With this switch on, a 2000 px tall screen would request 1600 px and 4/5 of its dp
        // height. The field stays false, so the full height is requested.
        if (useSmallAdSize) {
            // 如需显式缩小，可开启此开关并调节比例，注意会改变广告素材缩放效果
            expectExpressHeight = expectExpressHeight * 4 / 5f;
            expectImageHeight = (int) (expectImageHeight * 4 / 5f);
        }
        // 创建开屏广告请求参数 AdSlot
        adNative = AdSdkManager.getAdManager().createAdNative(this);
        // The slot carries the splash code id from the config and both size pairs. A downloadType
        // of 0 maps to SDK download type 1, and any other value maps to 0.
        AdSlot adSlot = new AdSlot.Builder()
                // 根据广告平台规则，输入广告位 ID
                .setCodeId(AdConfig.getNativeCodeId())
                // 模板渲染请使用此搭配
                .setExpressViewAcceptedSize(expectExpressWidth, expectExpressHeight)
                .setImageAcceptedSize(expectImageWidth, expectImageHeight)
                .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                .build();
        //设置广告事件监听
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                // Any load error leaves the launcher for the main screen rather than waiting.
                goToMain();
            }
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                final View view = ad.getSplashView();
                // The view is shown only when the SDK supplied one, the bound container exists and
                // the launcher is not finishing. Otherwise the app moves on to MainActivity,
                // although the listeners below are still attached.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    // Clears any earlier splash view before adding the new one, so the container
                    // holds a single child.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // 如果配置为关闭广告，禁用点击功能
                    if (AdConfig.adDisabled) {
                        // 禁用顶层容器点击
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        // 禁用广告视图点击
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goToMain();
                }
                //设置开屏广告交互监听
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Skip and countdown end both leave for the main screen; clicks and
                    // impressions are only logged.
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }
                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }
                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        goToMain();
                    }
                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goToMain();
                    }
                });
                // A download listener is attached only when the ad's interaction type is an app
                // download. Its hasShow flag turns true on the first progress callback, and the
                // other callbacks have empty bodies.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {
                        }
                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }
                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }
                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }
                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }
                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
            /**
             * 超时回调，一般是SDK超时
             */
            @Override
            public void onTimeout() {
                // The SDK reports a timeout once the 3000 ms passed with the request run out, and
                // the app then goes to the main screen.
                goToMain();
            }
        }, 3000);
    }
    /**
     * 拉取应用配置，其中包含应用名、是否关闭广告等信息
     */
    private void loadAppConfig() {
        // 获取 AppName 等信息
        RxHttp request = RxHttp.get(ApiConfig.queryConfigByKey);
        // Keyed by the app's package name instead of the channel id; the reply carries the channel
        // id and the code ids stored below.
        request.add("key", "com.telvirix.construction");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel model) {
                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                // Copies the channel id and five code ids from fixed map keys. A
                                // missing key passes null to its setter.
                                AdConfig.setChannelId(obj.get("appName"));
                                AdConfig.setNativeCodeId(obj.get("huawei"));
                                AdConfig.setFullScreenCodeId(obj.get("vivo"));
                                AdConfig.setExpressCodeId(obj.get("xiaomi"));
                                AdConfig.setBannerCodeId(obj.get("oppo"));
                                AdConfig.setReservedCodeId(obj.get("three"));
                                // 初始化广告拉取页面的配置
                                String channel = getString(R.string.channel);
                                // Same channel rule as in loadAdConfig, but without that method's
                                // status-"0" branch that forces ads off.
                                if (model.getCloseAd() == -1 || !"huawei".equals(channel) && !"vivo".equals(channel)) {
                                    AdConfig.adDisabled = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                } else {
                                    AdConfig.adDisabled = model.getCloseAd() == 1;
                                }
                                // 获取假期模式
                                AdConfig.downloadType = model.getVacation();
                                // Status "0" again forces download type 0 and the limits 10 and 8.
                                // Note that vacation 1 below uses a different full-screen limit.
                                if ("0".equals(obj.get("status"))) {
                                    AdConfig.downloadType = 0;
                                    AdConfig.fullScreenLimit = 10;
                                    AdConfig.expressLimit = 8;
                                }else {
                                    switch (AdConfig.downloadType) {
                                        case 0:
                                            AdConfig.fullScreenLimit = 10;
                                            AdConfig.expressLimit = 8;
                                            break;
                                        case 1:
                                            // Vacation 1 gives fullScreenLimit 4 here, but 3 in
                                            // loadAdConfig.
                                            AdConfig.fullScreenLimit = 4;
                                            AdConfig.expressLimit = 3;
                                            break;
                                        case 2:
                                            AdConfig.fullScreenLimit = 1;
                                            AdConfig.expressLimit = 1;
                                            break;
                                    }
                                }
                                // 处理 Meizu 和 Baidu 的值（如果存在）
                                String meizuStr = obj.get("meizu");
                                // The same numeric overrides as in loadAdConfig apply after the
                                // defaults, and an unparsable value keeps the default.
                                if (!TextUtils.isEmpty(meizuStr)) {
                                    try {
                                        AdConfig.fullScreenLimit = Integer.parseInt(meizuStr);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String baiduStr = obj.get("baidu");
                                if (!TextUtils.isEmpty(baiduStr)) {
                                    try {
                                        AdConfig.expressLimit = Integer.parseInt(baiduStr);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // With no map, only closeAd decides and the channel id and code
                                // ids stay unchanged, so onConfigLoaded may still find no code id
                                // and disable ads.
                                AdConfig.adDisabled = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisabled = model.getCloseAd() == 1;
                        }
                        // 加载完成，调用回调方法
                        onConfigLoaded();
                    }
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        // Shares launchRetryCount with loadAdConfig, so three attempts are made
                        // before the flow continues without fresh config.
                        if (launchRetryCount > 2) {
                            onConfigLoaded(); // 如果重试超过2次，初始化配置
                        } else {
                            ++launchRetryCount;
                            loadAppConfig();
                        }
                    }
                });
    }
    /**
     * 配置加载完成后的回调
     */
    private void onConfigLoaded() {
        // 如果拿不到 CodeId，就不去请求广告
        if (TextUtils.isEmpty(AdConfig.getNativeCodeId())) {
            // Setting adDisabled here makes initAdAndSplash skip both the ad SDK and Umeng and
            // open MainActivity.
            AdConfig.adDisabled = true;
        }
        // Waits 1 s before starting the ad flow, unless the launcher is finishing by then. The
        // Handler is bound to the current thread's looper, which is the main thread here.
        new Handler().postDelayed(() -> { if (!isFinishing()) initAdAndSplash(); }, 1000L);
    }
    @Override
    protected void onDestroy() {
        // Removes the SDK's splash view from the container before the activity is torn down.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}

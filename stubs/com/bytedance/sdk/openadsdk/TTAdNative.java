// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Loader: answers every load on the main looper, onError for an empty code id, else a plain ad. */
public class TTAdNative {
    static final int NO_AD = 404;
    static final String NO_AD_MSG = "no ad for this slot";
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private static boolean noAd(AdSlot slot) {
        return slot == null || TextUtils.isEmpty(slot.codeId);
    }

    /**
     * timeout is ignored and onTimeout is never called here, whereas the real SDK calls onTimeout
     * when a splash load runs past it.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener l, int timeout) {
        TTAdSdk.MAIN.post(() -> {
            if (noAd(slot)) {
                l.onError(NO_AD, NO_AD_MSG);
            } else {
                l.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }

    /**
     * Any non-empty code id succeeds here without network, and onFullScreenVideoCached fires in
     * the same task as the load; the real SDK downloads the video first.
     */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        TTAdSdk.MAIN.post(() -> {
            if (noAd(slot)) {
                l.onError(NO_AD, NO_AD_MSG);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached();
            l.onFullScreenVideoCached(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        TTAdSdk.MAIN.post(() -> {
            if (noAd(slot)) {
                l.onError(NO_AD, NO_AD_MSG);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, slot));
            }
            l.onNativeExpressAdLoad(ads);
        });
    }

    /** A solid panel with a centred "广告" and the given mark (child 1) in the top right corner. */
    static FrameLayout panel(Context c, int color, String mark) {
        FrameLayout p = new FrameLayout(c);
        p.setBackgroundColor(color);
        int w = FrameLayout.LayoutParams.WRAP_CONTENT;
        TextView t = new TextView(c);
        t.setText("广告");
        p.addView(t, new FrameLayout.LayoutParams(w, w, Gravity.CENTER));
        TextView m = new TextView(c);
        m.setText(mark);
        m.setPadding(24, 24, 24, 24);
        p.addView(m, new FrameLayout.LayoutParams(w, w, Gravity.TOP | Gravity.END));
        return p;
    }
}

// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Plain splash: "跳过" → onAdSkip; 3 s after attach → onAdTimeOver (once, only one of the two). */
public class TTSplashAd {
    static final long SHOW_MS = 3000;
    private final FrameLayout view;
    private AdInteractionListener listener;
    private boolean done;
    private final Runnable timeOver = () -> {
        if (!done) {
            done = true;
            if (listener != null) listener.onAdTimeOver();
        }
    };

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context c) {
        view = TTAdNative.panel(c, 0xFFE0E0E0, "跳过");
        view.getChildAt(1).setOnClickListener(v -> {
            if (!done) {
                done = true;
                TTAdSdk.MAIN.removeCallbacks(timeOver);
                if (listener != null) listener.onAdSkip();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                TTAdSdk.MAIN.post(() -> {
                    if (listener != null) listener.onAdShow(v, getInteractionType());
                });
                TTAdSdk.MAIN.postDelayed(timeOver, SHOW_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                TTAdSdk.MAIN.removeCallbacks(timeOver);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener l) {
        listener = l;
    }

    /** A browser-type ad, never INTERACTION_TYPE_DOWNLOAD. */
    public int getInteractionType() {
        return 2;
    }

    /** Never called back: nothing is downloaded. */
    public void setDownloadListener(TTAppDownloadListener l) {
    }
}

// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean inited;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Always succeeds; success() is posted on the main looper. */
    public static void init(Context ctx, TTAdConfig config, InitCallback callback) {
        inited = true;
        if (callback != null) {
            MAIN.post(callback::success);
        }
    }

    public static boolean isInitSuccess() {
        return inited;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}

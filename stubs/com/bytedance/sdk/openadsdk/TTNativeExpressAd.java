// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /** No carousel in the stand-in. */
    public void setSlideIntervalTime(int ms) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo(Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("内容重复"),
                new FilterWord("屏蔽", new FilterWord("屏蔽该广告"), new FilterWord("屏蔽此类广告"))));
    }

    /** Calls onRenderSuccess at once with a plain panel whose "×" shows the dislike dialog. */
    public void render() {
        FrameLayout p = TTAdNative.panel(context, 0xFFF0F0F0, "×");
        p.getChildAt(1).setOnClickListener(v -> {
            if (dislikeDialog != null) dislikeDialog.show();
        });
        if (listener != null) {
            listener.onRenderSuccess(p, slot.expressWidth, slot.expressHeight);
        }
    }
}

// Stand-in for NiceVideoPlayer's TxVideoPlayerController (not served on Maven Central), written from this app's callers.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Shows the title at the top and a "全屏" toggle, the only way into full screen. */
public class TxVideoPlayerController extends NiceVideoPlayerController {

    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = text(context, Gravity.TOP | Gravity.START);
        TextView full = text(context, Gravity.BOTTOM | Gravity.END);
        full.setText("全屏");
        full.setOnClickListener(v -> {
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else {
                player.enterFullScreen();
            }
        });
    }

    private TextView text(Context context, int gravity) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        t.setPadding(24, 24, 24, 24);
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return t;
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}

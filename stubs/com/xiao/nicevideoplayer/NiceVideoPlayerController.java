// Stand-in for NiceVideoPlayer's controller base (not served on Maven Central), written from this app's callers.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/** Overlay drawn above the video; bound to its player by NiceVideoPlayer.setController. */
public abstract class NiceVideoPlayerController extends FrameLayout {

    NiceVideoPlayer player;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }
}

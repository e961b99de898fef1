// Stand-in for NiceVideoPlayer (not served on Maven Central), written from this app's callers.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

/** Plays a URL with MediaPlayer on a TextureView; full screen moves the content into android.R.id.content. */
public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private static final int MATCH = LayoutParams.MATCH_PARENT;

    private final FrameLayout container;
    private String url;
    private Map<String, String> headers;
    private TextureView textureView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, MATCH, MATCH);
    }

    /** The stand-in has one player kind, so the type is not kept. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(NiceVideoPlayerController controller) {
        controller.player = this;
        container.addView(controller, MATCH, MATCH);
    }

    public void start() {
        if (mediaPlayer != null) return;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, 0, new LayoutParams(MATCH, MATCH));
        // Prepared without a surface; the surface is attached whenever the TextureView has one.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            release();
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void enterFullScreen() {
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        if (fullScreen || content == null) return;
        removeView(container);
        content.addView(container, MATCH, MATCH);
        fullScreen = true;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) return false;
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, MATCH, MATCH);
        fullScreen = false;
        return true;
    }

    public void release() {
        exitFullScreen();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        useSurface(null);
        if (textureView != null) {
            container.removeView(textureView);
            textureView = null;
        }
    }

    private void useSurface(Surface s) {
        if (surface != null) surface.release();
        surface = s;
        if (mediaPlayer != null) mediaPlayer.setSurface(s);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        useSurface(new Surface(st));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        useSurface(null);
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }
}

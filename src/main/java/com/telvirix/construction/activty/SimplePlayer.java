/*
 * Plays a single video under a titled top bar, with a banner ad in bannerView. start() packs a
 * title and rawId into the intent. init runs setupPlayer, which reads both extras, attaches a
 * controller that shows the title and starts playback. Teardown releases the player through
 * NiceVideoPlayerManager, and back leaves full screen before it closes the screen.
 */
package com.telvirix.construction.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.telvirix.construction.R;
import com.telvirix.construction.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    private void setupPlayer() {

        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));

        videoPlayer.setPlayerType(222);

        // rawId is the playback source; the null second argument supplies no request headers.
        videoPlayer.setUp(rawId,null);

        TxVideoPlayerController controller = new TxVideoPlayerController(this);

        controller.setTitle(title);
        // The controller carrying the title is attached before start(), so playback begins with
        // its UI in place.
        videoPlayer.setController(controller);
        videoPlayer.start();
        // 显示 banner 广告
        showBanner(bannerView);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Both extras are read back by setupPlayer when init runs.
     */
    public static void start(Context context,String title,String rawId){
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title",title);
        intent.putExtra("rawId",rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        setupPlayer();
    }

    // ===  重写这几个方法使视频的效果与 Activity 的生命周期保持一致 ===

    @Override
    protected void onDestroy() {
        // Releases the player the manager holds before the base teardown, so playback does not
        // outlive the screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // When isFullScreen() is true, back is consumed by exitFullScreen() instead of closing the screen.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}

/*
 * A settings screen whose three tiles each show an ad before opening their page. Each tile's
 * listener stores the tapped view and calls showAd. onAdClosed, an AdActivity hook, then reads the
 * stored view's id to pick the destination. Views are fetched through a lazy id-to-view cache, and
 * the back button closes the screen directly with no ad.
 */
package com.telvirix.construction.activty;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvirix.construction.R;
import com.telvirix.construction.ViewIds;
import com.telvirix.construction.ad.AdActivity;

import java.util.HashMap;

/**
 * Settings screen: every tile first shows an interstitial ad; the click handling afterwards is
 * done in onAdClosed.
 */
public final class MineActivity extends AdActivity  {
    /**
     * Created on first use. A null lookup result is stored, but the null check treats it as a miss
     * and searches again next time.
     */
    private HashMap<Integer, View> viewCache;
    private View clickedView;
    /**
     * The single entry point for every tile listener. It only shows the ad; navigation waits for
     * onAdClosed.
     */
    public static final void handleMineClick(MineActivity context) {
        context.showAd();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }
    @Override
    protected void init() {
        ImageView feedback = (ImageView) getCachedView(ViewIds.feedback);
        feedback.setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                // Records the tapped view before showing the interstitial; onAdClosed reads it to
                // know which tile was tapped.
                setClickedView(it);
                MineActivity.handleMineClick(MineActivity.this);
            }
        });
        ImageView layoutPrivacy = (ImageView) getCachedView(ViewIds.layoutPrivacy);
        layoutPrivacy.setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                setClickedView(it);
                MineActivity.handleMineClick(MineActivity.this);
            }
        });
        ImageView policy = (ImageView) getCachedView(ViewIds.policy);
        policy.setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                setClickedView(it);
                MineActivity.handleMineClick(MineActivity.this);
            }
        });
        // 在容器中显示 banner 广告
        FrameLayout bannerContainer = (FrameLayout) getCachedView(ViewIds.bannerContainer);
        showBanner(bannerContainer);
        // Back closes the screen at once, without an ad.
        this.getCachedView(ViewIds.backButton).setOnClickListener( new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        });
    }
    @Override
    protected void onAdClosed() {
        // With no recorded tap the id is null and nothing opens. policy opens PrivacyActivity type
        // 1, the user-agreement page, and layoutPrivacy opens type 0, the privacy-policy page. Any
        // other id does nothing.
        Integer id = clickedView != null ? clickedView.getId() : null;
        if (id != null && id == R.id.feedback) {
            this.startActivity(new Intent(this.activity, FeedbackActivity.class));
        } else if (id != null && id == R.id.policy) {
            PrivacyActivity.start(activity,1);
        } else {
            if (id == null) {
                return;
            }
            if (id != R.id.layoutPrivacy) {
                return;
            }
            PrivacyActivity.start(activity,0);
        }
    }
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View it = viewCache.get(id);
        if (it == null) {
            it = findViewById(id);
            this.viewCache.put(id, it);
        }
        return it;
    }
    public final void setClickedView(View it) {
        this.clickedView = it;
    }
}

/*
 * A video page: a top bar with a button to MineActivity, an auto-scrolling image banner and a
 * two-column grid, both filled from Spmodel. A pending click lives in two fields shared between
 * the listeners and onAdClosed. onAdClosed looks items up again through the same Spmodel calls
 * that filled the views.
 */
package com.telvirix.construction.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvirix.construction.R;
import com.telvirix.construction.activty.MineActivity;
import com.telvirix.construction.activty.SimplePlayer;
import com.telvirix.construction.ad.AdFragment;
import com.telvirix.construction.adapter.SpAdapter;
import com.telvirix.construction.entity.Spmodel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Banner and grid taps set clickType and clickPosition, then show an ad. The player opens only in
 * onAdClosed.
 */
public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rm)
    TextView rm;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("视频");
        // addRightImageButton returns the created button, and the listener is attached to it.
        topbar.addRightImageButton(R.mipmap.mine, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MineActivity.class));
            }
        });
        // The banner items come from Spmodel.getbanner(), and onAdClosed calls it again to look an
        // item up by position, so both calls must return the same order.
        banner.setAdapter(new BannerImageAdapter<Spmodel>(Spmodel.getbanner()) {
            @Override
            public void onBindView(BannerImageHolder holder, Spmodel data, int position, int size) {
                // Rounds each banner image with a 30 px corner radius.
                Glide.with(getActivity()).load(data.getImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // 1 marks a banner tap, and position indexes Spmodel.getbanner().
                clickType = 1;
                clickPosition = position;
                showAd();
            }
        });

        // Two columns per row.
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        SpAdapter adapter = new SpAdapter();
        list.setAdapter(adapter);
        // Grid positions index Spmodel.getlist(), which onAdClosed reads again.
        adapter.setList(Spmodel.getlist());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int i) {
                // 2 marks a grid tap.
                clickType = 2;
                clickPosition = i;
                showAd();
            }
        });
    }

    /**
     * The kind of pending click: -1 for none, 1 for banner, 2 for grid.
     */
    private int clickType = -1;

    /**
     * An index into the list chosen by clickType, or -1 when no click is pending.
     */
    private int clickPosition = -1;

    @Override
    protected void onAdClosed() {
        // Posted to the top bar's message queue, so it runs on the main thread after the current
        // callback returns.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // With clickType at -1, neither case matches and nothing opens.
                switch (clickType) {
                    case 1:
                        // For example, a tap on banner position 2 opens the player with the title
                        // and path of getbanner().get(2).
                        SimplePlayer.start(getContext(), Spmodel.getbanner().get(clickPosition).getTitle()
                                , Spmodel.getbanner().get(clickPosition).getPath());
                        break;
                    case 2:
                        SimplePlayer.start(getContext(), Spmodel.getlist().get(clickPosition).getTitle()
                                , Spmodel.getlist().get(clickPosition).getPath());
                        break;
                }
                // Reset so that a later ad close with no new tap opens nothing.
                clickPosition = -1;
                clickType = -1;
            }
        });
    }

}

/*
 * Loads records of one type from LitePal and puts up to four in an image banner and up to forty
 * following ones in a list. Banner, row and ivsc taps each record an action code and a position in
 * two fields, then call showAd. Only when onAdClosed runs does a task posted to the list act on
 * them. It opens WebActivity with the record's title and content or toggles and saves its issc
 * flag, and afterwards resets both fields to -1.
 */
package com.telvirix.construction.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvirix.construction.R;
import com.telvirix.construction.activty.WebActivity;
import com.telvirix.construction.ad.AdFragment;
import com.telvirix.construction.adapter.QlAdapter;
import com.telvirix.construction.entity.qiaoliangentity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.litepal.LitePal;

/**
 * Shows up to four records of one type in the banner and the next forty in the list; clicks are
 * recorded first and acted on only in onAdClosed.
 */
public class Tab4Fragment2 extends AdFragment {

    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.list) RecyclerView list;
    /**
     * Set by a click listener just before showAd and reset to -1 after the posted handler
     * runs.
     */
    private int clickAction = -1;  // -1=无动作, 1=顶部Banner轮播, 2=列表项点击, 3=收藏按钮
    /**
     * Indexes topItems when the action is 1, and moreItems when the action is 2 or 3.
     */
    private int clickPosition = -1;  // 记录点击的位置
    /**
     * Stores the type in the arguments bundle, which survives fragment recreation; setupList reads
     * it under the same key.
     */
    public static Tab4Fragment2 newInstance(int type) {
        Tab4Fragment2 fragment = new Tab4Fragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }
    // 顶部轮播和下方列表的数据
    private List<qiaoliangentity> topItems;
    private List<qiaoliangentity> moreItems;
    private QlAdapter itemAdapter = new QlAdapter();
    @Override
    protected void initViews() {
        // 这里不需要额外设置，setupList()会处理
        setupList();
    }

    private void setupList(){
        list.setLayoutManager(new LinearLayoutManager(activity));
        // If the "type" key was never set, getInt yields 0, so the queries filter on type 0.
        int type = getArguments().getInt("type");
        // 设置适配器
        list.setAdapter(itemAdapter);
        // 查询顶部轮播和下方列表的数据
        topItems = LitePal.where("type = ?","" + type).limit(4).find(qiaoliangentity.class);
        // Asks for rows after the first four, up to forty. For example, 10 matching rows give a
        // list of 6; 4 or fewer give an empty list.
        moreItems = LitePal.where("type = ?","" + type).limit(40).offset(4).find(qiaoliangentity.class);
        itemAdapter.setList(moreItems);
        // 顶部Banner轮播
        Log.i("88999","getql: " + moreItems.size());
        Log.i("88999","getql: " + topItems.size());
        banner.setAdapter(new BannerImageAdapter<qiaoliangentity>(topItems) {
            @Override
            public void onBindView(BannerImageHolder holder, qiaoliangentity data, int position, int size) {
                // The 30 passed to RoundedCorners is a radius in pixels, not density-independent
                // units.
                Glide.with(getActivity()).load(data.getImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
        // The position is a banner page index, so it can only range over topItems.
        banner.setOnBannerListener((data, position) -> {
            clickAction = 1;
            clickPosition = position;
            showAd();
        });
        // 列表点击事件
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickAction = 2;
                clickPosition = position;
                showAd();
            }
        });

        // 列表项内收藏按钮点击事件
        itemAdapter.addChildClickViewIds(R.id.ivsc);
        // Only views registered through addChildClickViewIds, here ivsc, trigger this listener.
        itemAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickAction = 3;
                clickPosition = position;
                showAd();
            }
        });
    }

    @Override protected void onAdClosed() {
        // The posted task reads clickAction and clickPosition when it runs on the main thread, not
        // at the moment onAdClosed is called.
        list.post(() -> {
            switch (clickAction) {
                case 1: // 顶部Banner点击
                    // 打开轮播项详情
                    WebActivity.start(activity,topItems.get(clickPosition).getTitle(),topItems.get(clickPosition).getContent());
                    break;
                case 2: // 列表项点击
                    // 打开列表项详情
                    WebActivity.start(activity,moreItems.get(clickPosition).getTitle(),moreItems.get(clickPosition).getContent());
                    break;
                case 3: // 收藏按钮点击
                    // 切换收藏状态并保存
                    moreItems.get(clickPosition).setIssc(!moreItems.get(clickPosition).isIssc());
                    // Persists the flipped flag to the record's row, then notifyItemChanged
                    // redraws only that list row with the new value.
                    moreItems.get(clickPosition).save();
                    itemAdapter.notifyItemChanged(clickPosition);
                    break;
                case -1: // 无动作
                default:
                    break;
            }
            // Resetting here means a later onAdClosed with no new click falls to case -1 and
            // does nothing.
            clickPosition = -1;
            clickAction = -1;
        });
    }
}

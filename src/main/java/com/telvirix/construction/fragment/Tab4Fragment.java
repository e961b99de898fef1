/*
 * Shows one category of qiaoliangentity rows read through LitePal. The first four matching rows
 * feed an image banner, and the next rows, up to 40, feed a vertical list. The category is the
 * "type" argument set by newInstance. Banner taps, row taps and taps on a row's ivsc view each
 * record their kind and position and then show an ad. When the ad closes, onAdClosed opens
 * WebActivity with that item's title and content, or flips and saves the row's issc flag.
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
import com.youth.banner.listener.OnBannerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.litepal.LitePal;

public class Tab4Fragment extends AdFragment {

    /**
     * Stores i under "type" in the arguments, which setupContent reads back to filter rows.
     * HomeFrament creates this fragment with 1.
     */
    public static Tab4Fragment newInstance(int i) {
        Tab4Fragment frg = new Tab4Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        frg.setArguments(bundle);
        return frg;
    }
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Created with the fragment, before any views exist. setupContent attaches it to the list.
     */
    private QlAdapter adapter = new QlAdapter();
    /**
     * The rows shown in the banner. onAdClosed indexes this list for banner taps.
     */
    private List<qiaoliangentity> bannerItems;
    /**
     * The rows shown in the list. Positions from both the row listener and the child listener
     * index this same list.
     */
    private List<qiaoliangentity> listItems;

    private void setupContent() {
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Reads the arguments Bundle directly, so the fragment must be built through newInstance.
        int type = getArguments().getInt("type");
        list.setAdapter(adapter);
        // The type is bound to the placeholder as a string. The first four matching rows, in the
        // order the database returns them, go to the banner. The list query skips those four with
        // offset 4 and takes up to 40 more, so 10 matching rows give 4 banner items and 6 list
        // rows.
        bannerItems= LitePal.where("type = ?",type+"").limit(4).find(qiaoliangentity.class);
        listItems = LitePal.where("type = ?",type+"").limit(40).offset(4).find(qiaoliangentity.class);
        adapter.setList(listItems);
        // Logs both result sizes under one tag.
        Log.i("88999","getql: "+listItems.size());
        Log.i("88999","getql: "+bannerItems.size());
        banner.setAdapter(new BannerImageAdapter<qiaoliangentity>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, qiaoliangentity data, int position, int size) {
                // Rounds each banner image with a 30 px corner radius.
                Glide.with(getActivity()).load(data.getImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // 1 marks a banner tap, and position indexes bannerItems.
                clickType = 1;
                clickPosition = position;
                showAd();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int i) {
                // 2 marks a row tap, and the index points into listItems.
                clickType = 2;
                clickPosition = i;
                showAd();
            }
        });
        // Taps on a row's ivsc view go to the child listener below.
        adapter.addChildClickViewIds(R.id.ivsc);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int i) {
                // 3 marks an ivsc tap, and the flag is toggled only after the ad closes.
                clickType = 3;
                clickPosition = i;
                showAd();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        setupContent();
    }

    /**
     * The pending action: -1 for none, 1 for banner, 2 for row, 3 for toggle. clickPosition is its
     * index, or -1.
     */
    private int clickType = -1;
    private int clickPosition = -1;

    @Override
    protected void onAdClosed() {
        // Posted to the list's message queue, so it runs on the main thread after the current
        // callback returns.
        list.post(new Runnable() {
            @Override
            public void run() {
                switch (clickType) {
                    case 1:
                        WebActivity.start(activity, bannerItems.get(clickPosition)
                               .getTitle(), bannerItems.get(clickPosition)
                                .getContent());
                        break;
                    case 2:
                        WebActivity.start(activity, listItems.get(clickPosition)
                                .getTitle(), listItems.get(clickPosition)
                                .getContent());
                        break;
                    case 3:
                        // Flips issc on the in-memory row. LitePal save then writes it back,
                        // updating the existing row because it was loaded from the database.
                        // notifyItemChanged redraws just that list item.
                        listItems.get(clickPosition).setIssc(!listItems.get(clickPosition).isIssc());
                        listItems.get(clickPosition)
                                .save();
                        adapter.notifyItemChanged(clickPosition);
                        break;
                }
                // Reset so that a later ad close with no new tap does nothing.
                clickPosition = -1;
                clickType = -1;
            }
        });

    }
}

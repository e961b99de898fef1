/*
 * Builds the main screen: a three-page pager driven by a bottom tab strip, plus an optional ad
 * banner. init first builds three icon tabs on the tab segment, then fills the pager with three
 * fragments through TabPagerAdapter and links the two. Tab index i therefore shows fragment i: 0
 * Home, 1 Tab2, 2 Tab3. The banner step is skipped entirely when AdConfig disables ads.
 */
package com.telvirix.construction;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.telvirix.construction.ad.AdActivity;
import com.telvirix.construction.ad.AdConfig;
import com.telvirix.construction.ad.AdManager;
import com.telvirix.construction.base.BaseFragment;
import com.telvirix.construction.fragment.HomeFrament;
import com.telvirix.construction.fragment.Tab2Frament;
import com.telvirix.construction.fragment.Tab3Frament;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Page fragments that TabPagerAdapter reads by position, so their order must match the order
     * the tabs are added.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private Map<String, Fragment> mapFragment = new HashMap<>();

    @Override
    protected void init() {
        // Replaces the default window transition with the fade animations as this screen opens.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        // Order matters: initTabs() adds the tabs that initFragments() then binds with
        // setupWithViewPager(viewPager, false).
        initTabs();
        initFragments();
        initBanner();
    }
    private void initFragments() {

        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only when a tab is tapped.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs rather than creating tabs from adapter
        // page titles, which TabPagerAdapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all three tabs; only the icons change between them, and the
        // shared style set first carries over to each tab.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1f);
        // Normal and selected labels are both 13sp, converted to pixels for this display, so the
        // text size stays the same on selection.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this,13),QMUIDisplayHelper.sp2px(this,13));
        builder.setDynamicChangeIconColor(false);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        // Add order sets each tab's index: tab, tab1 and tab2 become positions 0, 1 and 2,
        // matching the fragment list.
        tabSegment.addTab(tab);
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        // Redraws the segment after the three addTab calls so the new tabs appear.
        tabSegment.notifyDataChanged();
    }
    private void initBanner() {
        // With ads disabled the banner container stays empty and AdManager is not touched.
        if(AdConfig.adDisabled) return;
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.setAutoLoad(false);
        showBanner(bannerView);
    }

    /**
     * Fixed-list adapter: the count is the list size (3 here) and getItem returns the prebuilt
     * fragment at that index.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance on every call for a position rather than creating a new
            // fragment.
            return fragments.get(position);
        }
    }
}

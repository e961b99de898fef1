/*
 * Hosts three tab pages in a pager under a tab strip, with a button that opens MineActivity.
 * initViews builds the tab labels first and then creates the page fragments and links the pager to
 * the strip. Tab i (counting from 0) shows the fragment at index i, and the three fragments are
 * created with the arguments 1, 2 and 3. Swiping is turned off, so pages change only through the
 * strip.
 */
package com.telvirix.construction.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.telvirix.construction.R;
import com.telvirix.construction.activty.MineActivity;
import com.telvirix.construction.ad.AdFragment;
import com.telvirix.construction.base.BaseFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeFrament extends AdFragment {
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.mine)
    QMUIAlphaImageButton mine;

    /**
     * Holds the pager pages in tab order. The list is created in initFragments and passed by
     * reference to the adapter.
     */
    private ArrayList<BaseFragment> fragments;

    private void initFragments() {
        fragments = new ArrayList<>();
        // The order must match the tabs added in initTabs: index 0 pairs with the first tab, and
        // so on.
        fragments.add(Tab4Fragment.newInstance(1));
        fragments.add(Tab4Fragment1.newInstance(2));
        fragments.add(Tab4Fragment2.newInstance(3));
        // getChildFragmentManager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments));
        // With swiping off, only a tap on the strip changes the page.
        viewPager.setSwipeable(false);
        // The false argument stops the strip from rebuilding its tabs from the adapter, so the
        // hand-built tabs from initTabs stay.
        tabSegment.setupWithViewPager(viewPager, false);
    }


    private void initTabs() {
        QMUITabBuilder builder = tabSegment.tabBuilder();
        // These settings are shared by all three tabs: bold text, 16sp unselected and 22sp
        // selected, grey when unselected and white when selected.
        builder
                .setTypeface(null, Typeface.DEFAULT_BOLD)
                .setSelectedIconScale(1f)
                .setTextSize(QMUIDisplayHelper.sp2px(getActivity(), 16), QMUIDisplayHelper.sp2px(getActivity(), 22))
                .setColor(Color.parseColor("#999999"), Color.parseColor("#ffffff"))
                .setDynamicChangeIconColor(false);

        // The builder keeps its settings between build calls, so each tab only changes the text
        // before build. The flags are set again each time to the same values.
        builder.setText("中国桥梁");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(getActivity());

        builder.setText("历史古桥");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(getActivity());

        builder.setText("世界桥梁");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(getActivity());

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        // Applies the added tabs so the strip redraws with them.
        tabSegment.notifyDataChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        // The tabs must exist before initFragments links the pager to the strip.
        initTabs();
        initFragments();
        mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MineActivity.class));
            }
        });
    }

    /**
     * Left empty because nothing in this fragment calls showAd.
     */
    @Override
    protected void onAdClosed() {

    }

    /**
     * Serves the pre-created fragments by index. getItem hands back the stored instance for a
     * position rather than building a new one.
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
            return fragments.get(position);
        }
    }
}

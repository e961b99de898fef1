/*
 * Runs MainActivity with ads switched on and drives its three bottom tabs by simulated touches.
 * For each tab it checks the selected page and the fragment class the pager adapter gives. It then
 * checks that the home page's inner tab bar shows three named sub-tabs, that each one selects its
 * pager page and fragment class, and that each fragment carries a type argument. Last, it checks
 * that the home page's mine button starts MineActivity.
 */
package com.telvirix.construction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.telvirix.construction.activty.MineActivity;
import com.telvirix.construction.ad.AdConfig;
import com.telvirix.construction.ad.AdSdkManager;
import com.telvirix.construction.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The tab segment's first child holds the tab views in order. A down and an up at (1,1), 9 ms
     * apart, make a tap, and idling the main looper lets the click and the page switch run.
     */
    private static void tap(QMUITabSegment seg, int i) {
        View tab = ((ViewGroup) seg.getChildAt(0)).getChildAt(i);
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsPagesSubTabsAndMine() {
        AdConfig.adDisabled = false;
        AdSdkManager.init(null);
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = ctl.get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentPagerAdapter pa = (FragmentPagerAdapter) a.viewPager.getAdapter();
        assertEquals(3, a.tabSegment.getTabCount());
        Class<?>[] pages = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class};
        // The loop counts down from the last tab, so every tap changes the page; tapping tab 0
        // first would not prove anything, because the pager already starts there.
        for (int i = 2; i >= 0; i--) {
            tap(a.tabSegment, i);
            assertEquals(i, a.viewPager.getCurrentItem());
            assertEquals(pages[i], pa.getItem(i).getClass());
        }
        View home = pa.getItem(0).getView();
        QMUITabSegment tabs = home.findViewById(R.id.tabs);
        ViewPager pager = home.findViewById(R.id.pager);
        String[] names = {"中国桥梁", "历史古桥", "世界桥梁"};
        Class<?>[] subs = {Tab4Fragment.class, Tab4Fragment1.class, Tab4Fragment2.class};
        for (int i = 2; i >= 0; i--) {
            assertEquals(names[i], tabs.getTab(i).getText().toString());
            tap(tabs, i);
            assertEquals(i, pager.getCurrentItem());
            Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(subs[i], f.getClass());
            // Each sub-tab fragment's type is one above its index, so index 0 carries type 1.
            assertEquals(i + 1, f.getArguments().getInt("type"));
        }
        // The click starts the new screen through the hosting activity, so the started intent is
        // read from its shadow.
        home.findViewById(R.id.mine).performClick();
        assertEquals(MineActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ctl.destroy();
    }
}

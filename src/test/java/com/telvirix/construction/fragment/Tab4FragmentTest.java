/*
 * Checks the first three tabs of the home fragment against the LitePal rows of types 1 to 3,
 * taking the rows in the order LitePal returns them. In each tab the banner holds the first four
 * rows and the list the remaining two. A tap on either opens WebActivity with the row's title and
 * content once the main looper has idled. A second test checks that the favourite icon on a list
 * row toggles the stored issc flag and swaps its drawable.
 */
package com.telvirix.construction.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.telvirix.construction.MainActivity;
import com.telvirix.construction.R;
import com.telvirix.construction.activty.WebActivity;
import com.telvirix.construction.ad.AdConfig;
import com.telvirix.construction.ad.AdsOn;
import com.telvirix.construction.entity.qiaoliangentity;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Tab4FragmentTest {
    private ActivityController<MainActivity> ctl;
    private MainActivity main;

    @Before
    public void setUp() {
        AdsOn.reset();
        // An empty banner code id makes any banner ad load answer onError.
        AdConfig.setBannerCodeId("");
        // expressCounter is static and not reset by AdsOn.reset, so it is zeroed here.
        AdConfig.expressCounter = 0;
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        main = ctl.get();
        idle();
    }

    @After
    public void tearDown() {
        ctl.destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the home fragment from the outer pager's item 0, selects tab i in its segment, idles
     * so the inner page is created, then returns that page's view.
     */
    private View page(int i) {
        HomeFrament home = (HomeFrament) ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.pager)).getAdapter()).getItem(0);
        home.tabSegment.selectTab(i);
        idle();
        return ((FragmentPagerAdapter) home.viewPager.getAdapter()).getItem(i).getView();
    }

    private List<qiaoliangentity> rows(int type) {
        return LitePal.where("type = ?", "" + type).find(qiaoliangentity.class);
    }

    /**
     * Idles first so the ad step finishes and the start happens. The article arrives in the extras
     * title and web.
     */
    private void assertOpened(qiaoliangentity row) {
        idle();
        Intent in = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(row.getTitle(), in.getStringExtra("title"));
        assertEquals(row.getContent(), in.getStringExtra("web"));
    }

    @Test
    public void eachTabShowsItsTypeAndListTapOpensArticleAfterAd() {
        for (int i = 0; i < 3; i++) {
            View v = page(i);
            List<qiaoliangentity> all = rows(i + 1);
            // Six rows per type: rows 0 to 3 fill the banner and rows 4 and 5 the list, so list
            // child 1 is row 5.
            assertEquals(6, all.size());
            Banner<?, ?> banner = v.findViewById(R.id.banner);
            assertEquals(4, banner.getRealCount());
            for (int k = 0; k < 4; k++)
                assertEquals(all.get(k).getTitle(), ((qiaoliangentity) banner.getAdapter().getData(k)).getTitle());
            RecyclerView list = v.findViewById(R.id.list);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(all.get(5).getTitle(), ((TextView) list.getChildAt(1).findViewById(R.id.tv1)).getText().toString());
            list.getChildAt(1).performClick();
            assertOpened(all.get(5));
        }
    }

    @Test
    public void bannerTapOpensArticleAndFavouriteToggles() {
        View v = page(0);
        List<qiaoliangentity> all = rows(1);
        ViewPager2 vp = ((Banner<?, ?>) v.findViewById(R.id.banner)).getViewPager2();
        RecyclerView rv = (RecyclerView) vp.getChildAt(0);
        // Child 0 of ViewPager2 is its inner RecyclerView. The holder at the current item is the
        // banner page on screen, which must map to row 0.
        rv.findViewHolderForAdapterPosition(vp.getCurrentItem()).itemView.performClick();
        assertOpened(all.get(0));

        RecyclerView list = v.findViewById(R.id.list);
        String title = all.get(4).getTitle();
        boolean before = all.get(4).isIssc();
        // Clicking twice flips the flag and then restores it, so the row ends as it began. The
        // icon is found again after idling because the row may be rebound.
        for (boolean expect : new boolean[]{!before, before}) {
            list.getChildAt(0).findViewById(R.id.ivsc).performClick();
            idle();
            assertEquals(expect, LitePal.where("title = ?", title).find(qiaoliangentity.class).get(0).isIssc());
            ImageView iv = list.getChildAt(0).findViewById(R.id.ivsc);
            // The drawable must come from ic_sc when the flag is set and from ic_scn when it is
            // not.
            assertEquals(expect ? R.mipmap.ic_sc : R.mipmap.ic_scn, shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
    }
}

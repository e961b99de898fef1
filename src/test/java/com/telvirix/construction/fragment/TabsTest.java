/*
 * Hosts Tab2Frament or Tab3Frament alone in a plain FragmentActivity with the app theme, and
 * drives SimplePlayer directly. Grid and banner taps on the video tab must open SimplePlayer with
 * the title and a rawId path. The player shows the title, plays through ShadowMediaPlayer, leaves
 * full screen on the first back press, finishes on the second and releases the player when
 * destroyed. On the quiz tab, a right and a wrong pick on the first question are marked and
 * counted. Every built activity is tracked in started and destroyed after each test.
 */
package com.telvirix.construction.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telvirix.construction.R;
import com.telvirix.construction.activty.SimplePlayer;
import com.telvirix.construction.ad.*;
import com.telvirix.construction.entity.DtModel;
import com.telvirix.construction.entity.Spmodel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private final ArrayList<ActivityController<?>> started = new ArrayList<>();
    /**
     * Shadow of the most recently created MediaPlayer, set by the create listener in adsOn.
     */
    private ShadowMediaPlayer player;

    @Before
    public void adsOn() {
        AdsOn.reset();
        // Every data source reports 1000 ms of media and a 0 preparation delay, so any path is
        // accepted and prepare finishes at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((mp, s) -> player = s);
    }

    @After
    public void destroy() {
        for (ActivityController<?> c : started) c.destroy();
    }

    private <T extends ActivityController<?>> T track(T c) {
        started.add(c);
        return c;
    }

    /**
     * The theme is set before setup so the fragment inflates with the app theme's attributes.
     * commitNow attaches the fragment before the method returns.
     */
    private View show(Fragment f) {
        ActivityController<FragmentActivity> c = track(Robolectric.buildActivity(FragmentActivity.class));
        c.get().setTheme(R.style.AppTheme);
        c.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return f.requireView();
    }

    /**
     * Advances the clock 50 ms, running delayed tasks due in that span as well as those due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Reads the starts recorded for the application, so the intent is found whichever context the
     * fragment used.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private SimplePlayer play(Intent i) {
        SimplePlayer a = track(Robolectric.buildActivity(SimplePlayer.class, i)).setup().get();
        idle();
        return a;
    }

    @Test
    public void bannerTapOpensPlayerAfterAdAndItPlays() {
        ViewPager2 pager = ((Banner) show(new Tab2Frament()).findViewById(R.id.banner)).getViewPager2();
        tap((RecyclerView) pager.getChildAt(0), pager.getCurrentItem());
        Intent i = next();
        Spmodel m = Spmodel.getbanner().get(0);
        assertEquals(SimplePlayer.class.getName(), i.getComponent().getClassName());
        assertEquals(m.getTitle(), i.getStringExtra("title"));
        assertEquals(m.getPath(), i.getStringExtra("rawId"));
        SimplePlayer a = play(i);
        assertEquals(m.getTitle(), ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText().toString());
        // The player must have been given the intent's path and reached STARTED.
        assertEquals(DataSource.toDataSource(m.getPath()), player.getDataSource());
        assertEquals(State.STARTED, player.getState());
    }

    @Test
    public void gridTapOpensItsItemAndAStaleAdCloseOpensNothing() {
        tap(show(new Tab2Frament()).findViewById(R.id.list), 1);
        Intent i = next();
        assertEquals(Spmodel.getlist().get(1).getTitle(), i.getStringExtra("title"));
        assertEquals(Spmodel.getlist().get(1).getPath(), i.getStringExtra("rawId"));
        // A close event naming Tab2Frament after its tap has already been handled must not open
        // the item a second time.
        AdActivity.currentAdActivity = Tab2Frament.class.getName();
        EventBus.getDefault().post(new AdCloseEvent());
        idle();
        assertNull(next());
    }

    @Test
    public void playerBackLeavesFullScreenFirstThenClosesAndLeavingReleases() {
        SimplePlayer a = play(new Intent().putExtra("title", "t").putExtra("rawId", "http://127.0.0.1/v.mp4"));
        NiceVideoPlayer v = a.findViewById(R.id.video_player);
        ArrayList<View> full = new ArrayList<>();
        // The full-screen control is found by its text 全屏.
        v.findViewsWithText(full, "全屏", View.FIND_VIEWS_WITH_TEXT);
        full.get(0).performClick();
        assertTrue(v.isFullScreen());
        // The first back press only leaves full screen; the second finishes the activity.
        a.onBackPressed();
        assertFalse(v.isFullScreen());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Destroys the player's controller now and takes it out of started so tearDown does not
        // destroy it twice. Destroying must release the player to END.
        started.remove(started.size() - 1).destroy();
        assertEquals(State.END, player.getState());
    }

    private static View question(View root) {
        return ((RecyclerView) root.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void quizMarksRightAndWrongOptionsAndCountsThem() {
        View root = show(new Tab3Frament());
        int[] options = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4};
        int[] marks = {R.id.ivzx1, R.id.ivzx2, R.id.ivzx3, R.id.ivzx4};
        // getOption is 1-based and the view arrays are 0-based. wrong is the next option, wrapping
        // around, so option 4 gives right 3 and wrong 0.
        int right = DtModel.getlist().get(0).getOption() - 1, wrong = (right + 1) % 4;
        for (int k : new int[] {right, wrong}) {
            question(root).findViewById(options[k]).performClick();
            idle();
            // The mark is found again after idling because the row may be rebound.
            ImageView mark = question(root).findViewById(marks[k]);
            assertEquals(View.VISIBLE, mark.getVisibility());
            assertEquals(k == right ? R.mipmap.zq : R.mipmap.cw, shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
        // After the wrong pick the right mark is hidden, so only the latest pick's mark shows.
        assertEquals(View.GONE, question(root).findViewById(marks[right]).getVisibility());
        assertEquals("1", text(root, R.id.zqnum));
        assertEquals("1", text(root, R.id.cwnum));
    }
}

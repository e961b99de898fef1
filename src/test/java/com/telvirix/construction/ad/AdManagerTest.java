/*
 * Drives AdManager and the ad-using activities under Robolectric. The ad SDK classes of this build
 * post each load answer and each show to the main looper, so a test can tell by idling, or by
 * running one looper task, whether an ad was loaded, played or skipped. setUp puts AdConfig into a
 * known state with limits of 2 and empty counters, and registers the test on EventBus so
 * AdCloseEvent and AdDialogCloseEvent are counted. tearDown unregisters and destroys every
 * activity built through start.
 */
package com.telvirix.construction.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.telvirix.construction.R;
import com.telvirix.construction.activty.FeedbackActivity;
import com.telvirix.construction.activty.MineActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Each test reads these before and after a call to see whether a close event came inside the
     * call, only after idling, or not at all.
     */
    private int closes, dialogCloses;
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * ThreadMode.MAIN delivers at once when posted from the main thread, so a count can change
     * inside the very call that posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(AdCloseEvent e) { closes++; }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogClose(AdDialogCloseEvent e) { dialogCloses++; }

    @Before
    public void setUp() {
        AdSdkManager.init(null);
        // These AdConfig fields are static and persist between tests in one JVM, so each is set
        // here rather than left to its default.
        AdConfig.adEnabled = true;
        AdConfig.adDisabled = false;
        AdConfig.downloadType = 1;
        // A limit of 2 makes each cycle three calls long: the counter goes 0, 1, 2 and back to 0,
        // and only the call made at 0 shows an ad.
        AdConfig.fullScreenLimit = 2;
        AdConfig.fullScreenCounter = 0;
        AdConfig.expressLimit = 2;
        AdConfig.expressCounter = 0;
        // Non-empty code ids make every load succeed, while an empty one makes TTAdNative answer
        // onError.
        AdConfig.setFullScreenCodeId("f");
        AdConfig.setExpressCodeId("e");
        AdConfig.setBannerCodeId("b");
        AdActivity.currentAdActivity = null;
        // With autoLoad on, a new full-screen ad is preloaded after each close, and the preload
        // test turns it off part way through.
        AdManager.getInstance().setAutoLoad(true);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        for (ActivityController<?> c : started) c.destroy();
    }

    /**
     * Records the controller for tearDown, then idles so banner and other loads posted during
     * setup are answered before the test looks.
     */
    private <T extends AdActivity> T start(Class<T> c) {
        ActivityController<T> ctl = Robolectric.buildActivity(c);
        started.add(ctl);
        T a = ctl.setup().get();
        idle();
        return a;
    }

    /**
     * Runs every due main-looper task, including tasks posted by those it runs, so a load answer
     * and the show it triggers both finish.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only starts made
     * since the last one, and null when there were none.
     */
    private static String nextStarted(AdActivity a) {
        android.content.Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void bannerShownAndDislikeReasonEmptiesIt() {
        ViewGroup banner = start(FeedbackActivity.class).findViewById(R.id.bannerView);
        ViewGroup panel = (ViewGroup) banner.getChildAt(0);
        assertEquals(1, banner.getChildCount());
        assertEquals("广告", ((TextView) panel.getChildAt(0)).getText().toString());
        // Child 1 is the × mark that render wires to show the dislike dialog.
        panel.getChildAt(1).performClick();
        TTDislikeListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dislike_custom);
        ListAdapter ad = lv.getAdapter();
        String[] rows = {"不感兴趣", "内容重复", "屏蔽该广告", "屏蔽此类广告"};
        assertEquals(rows.length, ad.getCount());
        for (int i = 0; i < rows.length; i++)
            assertEquals(rows[i], ((TextView) ad.getView(i, null, lv)).getText().toString());
        lv.performItemClick(null, 2, 2);
        assertEquals(0, banner.getChildCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void promptOnlyAtCounterZeroCancelKeepsItAcceptPlays() {
        // downloadType 0 is what brings up the prompt; the full-screen test, running with 1, sees
        // no dialog.
        AdConfig.downloadType = 0;
        MineActivity mine = start(MineActivity.class);
        mine.findViewById(R.id.feedback).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("观看广告可以解锁所有功能哦！", shadowOf(prompt).getMessage().toString());
        // Cancel neither plays nor counts, so the next click builds a fresh prompt.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(0, AdConfig.fullScreenCounter);
        assertNull(nextStarted(mine));
        mine.findViewById(R.id.feedback).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(prompt, again);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accept only requests the ad, and the screen opens after the load and play tasks run.
        assertNull(nextStarted(mine));
        idle();
        assertEquals(FeedbackActivity.class.getName(), nextStarted(mine));
        // Calls 2 and 3 of the cycle skip both prompt and ad and open the screen at once. Call 3
        // brings the counter back to 0, so call 4 prompts again.
        for (int call = 2; call <= 3; call++) {
            mine.findViewById(R.id.feedback).performClick();
            assertEquals(FeedbackActivity.class.getName(), nextStarted(mine));
            assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
        }
        assertEquals(0, AdConfig.fullScreenCounter);
        mine.findViewById(R.id.feedback).performClick();
        assertNotSame(again, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void fullScreenPlaysEveryLimitPlusOneCallsAndClosesTheOthersAtOnce() {
        AdManager m = AdManager.getInstance().setActivity(start(FeedbackActivity.class));
        // Calls 0 and 3 play an ad and close only on idle, while calls 1 and 2 post AdCloseEvent
        // inside the call. Either way exactly one close arrives per call.
        for (int i = 0; i < 4; i++) {
            int before = closes;
            m.showFullScreenAd();
            assertEquals(i == 1 || i == 2, closes > before);
            idle();
            assertEquals(before + 1, closes);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Zeroes the counter so the call plays, then runs one task. A preloaded ad closes within that
     * single show task, while an unloaded one needs the load answer first and a show task after
     * it, so the result tells whether an ad was waiting.
     */
    private boolean playClosesAfterOneTask(AdManager m) {
        AdConfig.fullScreenCounter = 0;
        int before = closes;
        m.showFullScreenAd();
        shadowOf(Looper.getMainLooper()).runOneTask();
        boolean quick = closes > before;
        idle();
        assertEquals(before + 1, closes);
        return quick;
    }

    @Test
    public void preloadAfterCloseUnlessAutoLoadOffAndLoadErrorStillCloses() {
        AdManager m = AdManager.getInstance().setActivity(start(FeedbackActivity.class));
        // The first play may find nothing preloaded, so its result is ignored, but its close
        // preloads for the next play.
        playClosesAfterOneTask(m);
        assertTrue(playClosesAfterOneTask(m));
        m.setAutoLoad(false);
        // This play still uses the ad preloaded by the previous close, yet preloads nothing after
        // its own close.
        playClosesAfterOneTask(m);
        assertFalse(playClosesAfterOneTask(m));
        // With an empty code id the load fails, and the helper still requires one close.
        AdConfig.setFullScreenCodeId("");
        playClosesAfterOneTask(m);
    }

    @Test
    public void interstitialLoadsOnceEveryLimitPlusOneCallsNeverWithDownloadType0AndLoadErrorClearsFlag() {
        FeedbackActivity a = start(FeedbackActivity.class);
        // With downloadType 0 nothing is posted and expressCounter stays 0.
        AdConfig.downloadType = 0;
        a.showInterstitialAd();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(0, AdConfig.expressCounter);
        AdConfig.downloadType = 1;
        // Calls 0 and 3 post a load and set adDialogShowing without a close event, while calls 1
        // and 2 post AdDialogCloseEvent at once and leave the flag false.
        for (int i = 0; i < 4; i++) {
            int before = dialogCloses;
            a.showInterstitialAd();
            boolean load = i == 0 || i == 3;
            assertEquals(load, !shadowOf(Looper.getMainLooper()).isIdle());
            assertEquals(load ? before : before + 1, dialogCloses);
            assertEquals(load, a.adDialogShowing);
            idle();
        }
        // An empty code id makes the load fail, which must clear adDialogShowing.
        AdConfig.setExpressCodeId("");
        AdConfig.expressCounter = 0;
        a.showInterstitialAd();
        idle();
        assertFalse(a.adDialogShowing);
    }

    @Test
    public void adsOffRunsTheAfterAdStepAtOnce() {
        AdConfig.adDisabled = true;
        MineActivity mine = start(MineActivity.class);
        // With ads off no banner is added, and feedback opens at once with no prompt.
        assertEquals(0, ((ViewGroup) mine.findViewById(R.id.bannerContainer)).getChildCount());
        mine.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted(mine));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

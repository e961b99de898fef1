/*
 * Checks the settings screens: the tiles on MineActivity and on SettingFragment, feedback
 * submission and closing, the policy pages' assets, titles and injected scripts, and the about
 * page. A custom WebView shadow records every script passed to evaluateJavascript. Every activity
 * the test starts has its controller kept and destroyed after the test, and started screens are
 * read from the application's shadow.
 */
package com.telvirix.construction.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telvirix.construction.R;
import com.telvirix.construction.ad.*;
import com.telvirix.construction.fragment.SettingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsPagesTest.ScriptLog.class)
public class SettingsPagesTest {
    @Implements(WebView.class)
    public static class ScriptLog extends ShadowWebView {
        final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * The controllers are kept so every started activity can be destroyed after the test.
     */
    private final ArrayList<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void adsOn() {
        AdsOn.reset();
    }

    @After
    public void destroy() {
        for (ActivityController<?> c : started) c.destroy();
    }

    private <A extends Activity> A start(Class<A> cls, Intent i) {
        ActivityController<A> c = Robolectric.buildActivity(cls, i);
        started.add(c);
        // The theme is set before setup() creates the activity, so the layout inflates under
        // AppTheme.
        c.get().setTheme(R.style.AppTheme);
        return c.setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    /**
     * The tiles pair with the expected type extras by index: feedback has no type, so it reads the
     * default -1; policy has 1 and layoutPrivacy has 0.
     */
    private static void tilesOpenTheirScreensAfterTheAd(View root) {
        int[] tiles = {R.id.feedback, R.id.policy, R.id.layoutPrivacy};
        int[] types = {-1, 1, 0};
        for (int k = 0; k < 3; k++) {
            root.findViewById(tiles[k]).performClick();
            // Nothing is started before the looper runs, so the first tile's screen opens only
            // after the idle.
            if (k == 0) assertNull(nextStarted());
            idle();
            Intent i = nextStarted();
            assertEquals((k == 0 ? FeedbackActivity.class : PrivacyActivity.class).getName(), i.getComponent().getClassName());
            assertEquals(types[k], i.getIntExtra("type", -1));
        }
    }

    /**
     * The application's shadow sees starts from activities and fragments alike, so both tile tests
     * can share this check.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void mineTilesOpenTheirScreensAndBackCloses() {
        MineActivity a = start(MineActivity.class, null);
        tilesOpenTheirScreensAfterTheAd(a.getWindow().getDecorView());
        a.findViewById(R.id.backButton).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingFragmentTilesOpenTheirScreens() {
        SettingFragment f = new SettingFragment();
        start(FragmentActivity.class, null).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, f).commitNow();
        tilesOpenTheirScreensAfterTheAd(f.requireView());
    }

    @Test
    public void feedbackSubmitToastsAndClosesAndTuiCloses() {
        FeedbackActivity a = start(FeedbackActivity.class, null);
        a.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        FeedbackActivity b = start(FeedbackActivity.class, null);
        b.findViewById(R.id.tui).performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void policyPagesLoadTheirAssetWithTitleAndFillInNames() {
        String[] pages = {"privacy_policy", "user_agreement", "vip"};
        String[] titles = {"隐私政策", "用户协议", "购买须知"};
        for (int type = 0; type < 3; type++) {
            PrivacyActivity a = start(PrivacyActivity.class, new Intent().putExtra("type", type));
            WebView web = a.findViewById(R.id.webView);
            // Shadow.extract returns the ScriptLog instance because of the shadows setting on this
            // class.
            ScriptLog s = Shadow.extract(web);
            String url = "file:///android_asset/" + pages[type] + ".html";
            assertEquals(url, s.getLastLoadedUrl());
            assertEquals(titles[type], title(a));
            // No script runs before the page finishes loading.
            assertTrue(s.scripts.isEmpty());
            // Calling onPageFinished by hand triggers the two scripts, which fill in the company
            // name and the app name.
            s.getWebViewClient().onPageFinished(web, url);
            assertEquals(Arrays.asList("setCompany('特维瑞克斯科技')", "textModify('中国桥梁')"), s.scripts);
        }
    }

    @Test
    public void aboutShowsTitleAndVersionAndTopBarButtonCloses() {
        AboutActivity a = start(AboutActivity.class, null);
        assertEquals("关于我们", title(a));
        assertEquals("V1.1", ((TextView) a.findViewById(R.id.version)).getText().toString());
        a.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(a.isFinishing());
    }
}

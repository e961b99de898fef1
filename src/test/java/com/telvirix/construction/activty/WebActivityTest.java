/*
 * Checks that an article row of type 1 from the LitePal database opens in WebActivity with its
 * title in the top bar. It also checks that the HTML handed to the WebView keeps the body text and
 * link text, while every href, every fieldset and the 小知识 text are gone.
 */
package com.telvirix.construction.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telvirix.construction.ad.AdConfig;
import com.telvirix.construction.entity.qiaoliangentity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void articleLosesLinksAndFieldsetsAndShowsTitle() throws Exception {
        // With ads off the after-ad step runs at once, as adsOffRunsTheAfterAdStepAtOnce in
        // AdManagerTest checks, so no ad delays opening the page.
        AdConfig.adDisabled = true;
        qiaoliangentity row = LitePal.where("type = ?", "1").limit(1).find(qiaoliangentity.class).get(0);
        // Guards the premise: without a fieldset and an href in the stored row, the assertFalse
        // below would pass without proving anything.
        assertTrue(row.getContent().contains("<fieldset>") && row.getContent().contains("href"));
        Activity from = Robolectric.buildActivity(Activity.class).create().get();
        WebActivity.start(from, row.getTitle(), row.getContent());
        // setup runs create through resume on the intent that start fired, so the title and
        // content extras are what the screen reads.
        ActivityController<WebActivity> ctl = Robolectric.buildActivity(WebActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        WebActivity a = ctl.get();
        assertEquals(row.getTitle(), a.topBar.getTopBar().getTitle().toString());
        ShadowWebView web = shadowOf(a.webView);
        // Waits up to 100 rounds 20 ms apart, about 2 s, idling the main looper each round until a
        // load is recorded.
        for (int i = 0; i < 100 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String html = web.getLastLoadDataWithBaseURL().data;
        // Passing html as the message prints the page when an assertion fails.
        assertTrue(html, html.contains("港珠澳大桥连接香港") && html.contains("<a>相关链接</a>"));
        assertFalse(html, html.contains("href") || html.contains("fieldset") || html.contains("小知识"));
        ctl.destroy();
    }
}

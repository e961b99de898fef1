/*
 * Opens ArticleDetailActivity on an article whose URL points at a local HTTP server. It checks
 * that the page loaded into the WebView keeps only the content block, with link targets, inline
 * styles and the reply block removed and images set to full width. It also checks that a failed
 * fetch shows a retry tip in a dialog. Ads are turned off before each test, and the server and
 * activity are torn down after it.
 */
package com.telvirix.construction.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telvirix.construction.ad.AdConfig;
import com.telvirix.construction.entity.ArticleModel;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    /**
     * Text outside the single-content div, and the reply-read div inside it, let the test check
     * what is dropped.
     */
    private static final String PAGE = "<html><body><p>outside</p><div class=\"single-content\">"
            + "<p>bridge text</p><a href=\"http://x/y\">link</a><img src=\"i.png\" style=\"width:30px\">"
            + "<div class=\"reply-read\">reply</div></div><p>footer</p></body></html>";
    private HttpServer server;
    private ActivityController<ArticleDetailActivity> ctl;

    @Before
    public void setUp() throws Exception {
        AdConfig.adDisabled = true;
        // Binding to port 0 lets the system choose a free port, and open() reads the chosen port
        // back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a", ex -> {
            byte[] b = PAGE.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        if (ctl != null) ctl.destroy();
        server.stop(0);
    }

    /**
     * The path is appended to the server's address; only /a has a handler.
     */
    private ArticleDetailActivity open(String path) {
        ArticleModel m = new ArticleModel("t", "", "http://127.0.0.1:" + server.getAddress().getPort() + path);
        ctl = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("model", m));
        return ctl.setup().get();
    }

    /**
     * Idles the main looper and polls the supplier up to 200 times, 25 ms apart (about 5 seconds),
     * and returns its first non-null value.
     */
    private static <T> T await(Supplier<T> s) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = s.get();
            if (v != null) return v;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void showsOnlyTheContentPartWithLinksStripped() throws Exception {
        ArticleDetailActivity a = open("/a");
        // The last loadDataWithBaseURL stays null until the fetched page has been processed, so
        // await keeps polling until then.
        String html = await(() -> shadowOf(a.webView).getLastLoadDataWithBaseURL()).data;
        assertEquals("详情", a.topBar.getTopBar().getTitleView().getText().toString());
        // The anchor text survives while its href does not, so links stay as plain text.
        assertTrue(html.contains("bridge text") && html.contains(">link</a>"));
        assertTrue(html.contains("width=\"100%\""));
        assertFalse(html.contains("href") || html.contains("style") || html.contains("reply"));
        assertFalse(html.contains("outside") || html.contains("footer"));
    }

    @Test
    public void failedFetchShowsRetryTip() throws Exception {
        // No context matches /missing, so the JDK server answers 404.
        open("/missing");
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加载失败，请重试！"));
    }

    /**
     * Searches the view tree depth-first and returns the first TextView whose whole text equals
     * the given string, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}

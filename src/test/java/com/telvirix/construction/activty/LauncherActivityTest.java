/*
 * Tests LauncherActivity against a local server that serves JSON config files from a temporary
 * folder. Before each test, AdConfig's static fields are set to known values and a system property
 * points at the server. Each test writes configs, launches the activity and checks the static ad
 * settings it leaves behind and whether it shows a splash ad or moves on to MainActivity. The
 * timing tests drive the main looper by exact durations.
 */
package com.telvirix.construction.activty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.telvirix.construction.MainActivity;
import com.telvirix.construction.R;
import com.telvirix.construction.ad.AdConfig;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private HttpServer server;
    private ActivityController<LauncherActivity> c;

    @Before
    public void reset() throws Exception {
        // AdConfig keeps static state, so each test starts from these values; the limits of 99
        // show whether a launch overwrote them.
        AdConfig.setChannelId("1");
        AdConfig.setNativeCodeId("");
        AdConfig.adDisabled = false;
        AdConfig.downloadType = 0;
        AdConfig.fullScreenLimit = 99;
        AdConfig.expressLimit = 99;
        server = configserver.ConfigServer.start(0, dir.getRoot());
        // The tests count on the app's requests reaching this server; the retry test counts the
        // hits it gets.
        System.setProperty("construction.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
    }

    @After
    public void stop() {
        if (c != null) c.destroy();
        server.stop(0);
        System.clearProperty("construction.baseUrl");
    }

    /**
     * Writes key.json for the server, with the key-value pairs as string fields of obj; kv must
     * have an even length. For example, cfg("c9", 200, 0, 2, "status", "0") writes
     * {"code":200,"closeAd":0,"vacation":2,"obj":{"status":"0"}}.
     */
    private void cfg(String key, int code, int closeAd, int vacation, String... kv) throws Exception {
        StringBuilder o = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            o.append(i == 0 ? "" : ",").append('"').append(kv[i]).append("\":\"").append(kv[i + 1]).append('"');
        String json = String.format("{\"code\":%d,\"closeAd\":%d,\"vacation\":%d,\"obj\":{%s}}", code, closeAd, vacation, o);
        Files.write(new File(dir.getRoot(), key + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private ViewGroup splash() {
        return c.get().findViewById(R.id.splash_container);
    }

    /** Starts the launcher and runs it until it opens a screen (returned) or shows a splash ad (null). */
    private Intent launch() throws Exception {
        // Destroys the previous launcher so each launch starts fresh, while AdConfig's static
        // state carries over.
        if (c != null) c.destroy();
        c = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Checks up to 400 rounds of 50 ms looper time plus 10 ms real sleep, letting the
        // background HTTP requests finish.
        for (int i = 0; i < 400; i++) {
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            if (next != null) return next;
            if (splash().getChildCount() > 0) return null;
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        throw new AssertionError("launcher did not go on");
    }

    private void assertMain(Intent next) {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(c.get().isFinishing());
    }

    private void assertLimits(boolean off, int type, int full, int express) {
        assertEquals(off, AdConfig.adDisabled);
        assertEquals(type, AdConfig.downloadType);
        assertEquals(full, AdConfig.fullScreenLimit);
        assertEquals(express, AdConfig.expressLimit);
    }

    @Test
    public void appConfigShowsSplashAdAndSkipLeadsToMain() throws Exception {
        // With the default channel 1, the config is written under the package name; its appName c9
        // becomes the channel and the store IDs become the ad code IDs.
        cfg("com.telvirix.construction", 200, 1, 1, "appName", "c9", "huawei", "887", "vivo", "888", "status", "1");
        assertNull(launch());
        assertEquals("c9", AdConfig.getChannelId());
        assertEquals("887", AdConfig.getNativeCodeId());
        assertEquals("888", AdConfig.getFullScreenCodeId());
        // With closeAd 1 and vacation 1, the test expects ads on, download type 1, a full-screen
        // limit of 4 and an express limit of 3.
        assertLimits(false, 1, 4, 3);
        ViewGroup ad = (ViewGroup) splash().getChildAt(0);
        assertFalse(c.get().isFinishing());
        ad.getChildAt(1).performClick();
        // Clicking the splash's second child moves on to MainActivity and finishes the launcher.
        assertMain(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void adConfigStatusVacationAndIntervalOverrides() throws Exception {
        AdConfig.setChannelId("c9");
        AdConfig.setNativeCodeId("887");
        // With the channel set to c9, the config is now read from c9.json; status 0 leaves ads off
        // and the limits at 10 and 8.
        cfg("c9", 200, 0, 2, "status", "0", "telvirix", "1.1");
        assertMain(launch());
        assertLimits(true, 0, 10, 8);
        cfg("c9", 200, 0, 2, "status", "1", "telvirix", "1.1", "meizu", "5", "baidu", "x");
        assertMain(launch());
        // Adding meizu 5 and baidu x changes the result to download type 2, a full-screen limit of
        // 5 and an express limit of 1.
        assertLimits(true, 2, 5, 1);
        // Resetting the limits to 99 shows that the next run writes 10 and 8 itself instead of
        // keeping the earlier values.
        AdConfig.fullScreenLimit = AdConfig.expressLimit = 99;
        cfg("c9", 200, 0, 0, "status", "1", "telvirix", "1.1");
        assertMain(launch());
        assertLimits(true, 0, 10, 8);
    }

    @Test
    public void closeAdOnlyDecidesWithoutAnAnswer() throws Exception {
        AdConfig.setChannelId("c9");
        AdConfig.setNativeCodeId("887");
        cfg("c9", 200, 1, 1, "status", "1", "telvirix", "1.0");
        assertNull(launch());
        // Under status 1 with closeAd 1, a splash appears and the limits become 3 and 3, which
        // differs from the first test's 4 and 3.
        assertLimits(false, 1, 3, 3);
        // Without a click, 3000 ms of looper time is enough for the launcher to move on to main.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertMain(shadowOf(c.get()).getNextStartedActivity());
        // With a 500 code the answer is ignored and the ads end up off, even though closeAd is 1.
        cfg("c9", 500, 1, 1);
        assertMain(launch());
        assertTrue(AdConfig.adDisabled);
    }

    @Test
    public void emptySplashCodeIdGoesToMainAfterOneSecond() throws Exception {
        cfg("com.telvirix.construction", 200, 0, 0, "appName", "c9", "status", "1");
        c = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Polls until the config has been applied, which shows as the channel becoming c9, without
        // moving looper time forward.
        for (int i = 0; i < 400 && !"c9".equals(AdConfig.getChannelId()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(AdConfig.adDisabled);
        // No ad code ID comes from the config, so ads are off, and the move to main happens
        // exactly 1000 ms later: nothing after 999 ms, main after one more.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertMain(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void failedRequestsAreRetriedTwiceThenTheAppGoesOn() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        server.stop(0);
        // This replaces the config server with one that answers 500 to every path and counts the
        // hits.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            hits.incrementAndGet();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        server.start();
        System.setProperty("construction.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
        assertMain(launch());
        // Three hits are the first try plus two retries, after which the app moves on with ads
        // off.
        assertEquals(3, hits.get());
        assertTrue(AdConfig.adDisabled);
        AdConfig.setChannelId("c9");
        AdConfig.setNativeCodeId("887");
        AdConfig.adDisabled = false;
        // With ads on and the IDs already set, the launch still shows a splash after another three
        // failed hits, for 6 in all.
        assertNull(launch());
        assertEquals(6, hits.get());
    }
}

/*
 * Walks the app's first run end to end against a local config server and renders each screen to a
 * PNG. It serves a JSON app config from a temporary folder and starts StartActivity, whose
 * agreement dialog is captured and then accepted. It feeds the intent each screen starts into the
 * next one: from StartActivity to LauncherActivity, where it waits for a splash view, captures it
 * and clicks its second child; then from LauncherActivity to MainActivity, which it lets settle
 * before the last capture. The server is stopped even if a step fails.
 */
package com.telvirix.construction;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.telvirix.construction.activty.LauncherActivity;
import com.telvirix.construction.activty.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as a user would and writes a PNG of each screen to target/. Not part of the test run. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    /**
     * 1080 by 1920 pixels equals the configured 360dp by 640dp at xxhdpi, where 1 dp is 3 px.
     */
    private static final int W = 1080, H = 1920;

    @Test
    public void start() throws Exception {
        File dir = Files.createTempDirectory("configs").toFile();
        // The config is saved under the package name as the file key, with a success code and an
        // obj of string fields for the app name, a status and per-store IDs.
        String json = "{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{\"appName\":\"5001\",\"status\":\"1\","
                + "\"huawei\":\"887001\",\"vivo\":\"887002\",\"xiaomi\":\"887003\",\"oppo\":\"887004\","
                + "\"three\":\"887005\",\"meizu\":\"4\",\"baidu\":\"3\"}}";
        Files.write(new File(dir, "com.telvirix.construction.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, and the real port is read back from the
        // returned server.
        com.sun.net.httpserver.HttpServer server = configserver.ConfigServer.start(0, dir);
        System.setProperty("construction.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
        try {
            Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            shot("1-agreement", start.getWindow().getDecorView(), dialog.getWindow().getDecorView());
            dialog.findViewById(R.id.agree).performClick();

            Activity launcher = Robolectric.buildActivity(LauncherActivity.class, next(start)).setup().get();
            ViewGroup splash = launcher.findViewById(R.id.splash_container);
            // Waits up to 400 rounds, each 50 ms of looper time plus 10 ms of real sleep, so
            // background work can finish until the splash container gains a child.
            for (int i = 0; i < 400 && splash.getChildCount() == 0; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            shadowOf(getMainLooper()).idle();
            shot("2-launcher-splash", launcher.getWindow().getDecorView());
            ((ViewGroup) splash.getChildAt(0)).getChildAt(1).performClick();

            Activity main = Robolectric.buildActivity(MainActivity.class, next(launcher)).setup().get();
            // Two seconds of looper time and two seconds of real time let the main screen's
            // asynchronous work land before the capture.
            for (int i = 0; i < 20; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            shot("3-main", main.getWindow().getDecorView());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Returns the intent the activity started and asserts that the activity finished itself while
     * moving on.
     */
    private static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(true, a.isFinishing());
        return i;
    }

    /** Draws the views (a screen, then any dialog centred on it, dimmed behind) into target/NAME.png. */
    private static void shot(String name, View... layers) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < layers.length; i++) {
            View v = layers[i];
            if (i > 0) {
                // The 0x99 alpha dims the layers below to about 60% black before the dialog is
                // drawn on top.
                canvas.drawColor(0x99000000);
                // A dialog may be at most W - 120 = 960 px wide, so a full-width dialog sits 60 px
                // in from each side after centring.
                v.measure(View.MeasureSpec.makeMeasureSpec(W - 120, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.AT_MOST));
            } else {
                v.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
            }
            // Measure and layout must run before draw, or the view would have zero size and draw
            // nothing.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            int save = canvas.save();
            // The base screen is drawn from the top, while later layers are centred both ways; for
            // example, a 960 by 600 dialog is translated by (60, 660).
            canvas.translate((W - v.getWidth()) / 2f, i > 0 ? (H - v.getHeight()) / 2f : 0);
            v.draw(canvas);
            canvas.restoreToCount(save);
        }
        File out = new File("target", name + ".png").getAbsoluteFile();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen: " + out);
    }
}

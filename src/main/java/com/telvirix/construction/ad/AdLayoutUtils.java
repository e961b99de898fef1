/*
 * Reads the display's real metrics, which cover the whole screen including system bar areas, for
 * width and height in pixels, and turns pixels into dp using the density from the context's
 * resources. Every call queries the display again, and nothing is cached.
 */
package com.telvirix.construction.ad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes for ad requests, in pixels of the whole display or in dp.
 */
public class AdLayoutUtils {

    private static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getScreenWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    public static float pxToDp(Context context, float px) {
        // Divides by the resource density, not by the real-metrics object. For example, 1080 px at
        // density 3.0 gives 360 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }
}

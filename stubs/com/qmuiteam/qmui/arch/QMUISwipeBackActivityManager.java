// Stand-in for QMUI arch's QMUISwipeBackActivityManager (not served on Maven Central), written from
// this app's callers. The swipe-back gesture is not rebuilt (no served package has it).
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    /** Nothing to set up while the gesture is not rebuilt. */
    public static void init(Application app) {
    }
}

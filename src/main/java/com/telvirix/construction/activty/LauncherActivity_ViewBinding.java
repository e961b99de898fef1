/*
 * Butter Knife view binding for LauncherActivity. The constructor finds the required splash
 * FrameLayout in the source view and stores it in mSplashContainer. unbind clears that field and
 * the target reference, and does nothing on a second call.
 */
package com.telvirix.construction.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirix.construction.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    private LauncherActivity target;

    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        this.target = target;
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LauncherActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.mSplashContainer = null;
    }
}

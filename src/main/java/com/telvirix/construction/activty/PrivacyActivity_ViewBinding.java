/*
 * Butter Knife view binding for PrivacyActivity. The constructor looks up the required WebView and
 * top bar in the source view and assigns them to the activity's fields. unbind nulls both fields
 * and drops the target, returning early if the binding is already released.
 */
package com.telvirix.construction.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirix.construction.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity_ViewBinding implements Unbinder {

    private PrivacyActivity target;

    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;
        target.webView = Utils.findRequiredViewAsType(source,R.id.webView,"field 'webView'", WebView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar,"field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.webView = null;
        target.topBar = null;
    }
}

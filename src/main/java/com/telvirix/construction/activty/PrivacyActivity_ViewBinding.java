package com.telvirix.construction.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.telvirix.construction.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the WebView and the top bar by id.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {

    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        target.webView = c.c(source,R.id.webView,"field 'webView'", WebView.class);
        target.topBar = c.c(source, R.id.topbar,"field 'topBar'", QMUITopBarLayout.class);
    }
}

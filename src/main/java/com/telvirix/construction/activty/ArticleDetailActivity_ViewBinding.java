/*
 * Binds ArticleDetailActivity's top bar, WebView and banner container by id under the given root,
 * and clears all three in unbind. A missing id or a view of a different type raises an exception
 * that names the field.
 */
package com.telvirix.construction.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirix.construction.R;
import com.telvirix.construction.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    private ArticleDetailActivity target;

    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        // The banner is looked up as a plain ViewGroup to match the field's declared type.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ArticleDetailActivity target = this.target;
        // Makes unbind harmless to call more than once.
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.webView = null;
        target.bannerView = null;
    }
}

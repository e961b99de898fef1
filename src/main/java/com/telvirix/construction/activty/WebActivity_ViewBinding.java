/*
 * Fills the view fields of WebActivity from an inflated layout.
 */
package com.telvirix.construction.activty;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import com.telvirix.construction.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Each field gets the result of c.c for one resource id, with the field's name and expected view
   * class passed alongside.
   */
  public WebActivity_ViewBinding(WebActivity target, View source) {
    target.webView = c.c(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}

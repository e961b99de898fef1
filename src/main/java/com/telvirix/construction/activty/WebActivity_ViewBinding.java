/*
 * Fills the view fields of WebActivity from an inflated layout.
 */
package com.telvirix.construction.activty;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirix.construction.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Each field gets the result of Utils.findRequiredViewAsType for one resource id, with the field's name and expected view
   * class passed alongside.
   */
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    target.webView = null;
    target.topBar = null;
    target.bannerView = null;
  }
}

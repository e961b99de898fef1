/*
 * Shows one of three bundled HTML pages in a WebView, chosen by the int extra "type" that start()
 * puts into the intent. JavaScript is enabled so that, each time a page finishes loading, two page
 * functions are called with the company name and the app name string resources. The top bar title
 * matches the chosen page, and its left button closes the screen.
 */
package com.telvirix.construction.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.telvirix.construction.R;
import com.telvirix.construction.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.topbar) QMUITopBarLayout topBar;


    /**
     * Accepts any int: 0 and 2 select their own pages, and every other value shows the user
     * agreement.
     */
    public static void start(Context context,int type){
        Intent intent = new Intent(context,PrivacyActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        // A missing extra defaults to 0, the privacy policy.
        int type = getIntent().getIntExtra("type",0);

        // Required for the evaluateJavascript calls below, which run page functions.
        webView.getSettings().setJavaScriptEnabled(true);

        // 使用 WebViewClient 处理页面加载
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 页面加载完成后执行动态内容替换
                webView.evaluateJavascript(
                        "setCompany('" + getString(R.string.companyname) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                // 这里可以处理 JavaScript 执行的返回值
                            }
                        });

                // Queued after setCompany; the return values of both calls are ignored.
                webView.evaluateJavascript(
                        "textModify('" + getString(R.string.app_name) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                // 这里可以处理 JavaScript 执行的返回值
                            }
                        });
            }
        });
        // 加载 HTML 文件
        if (type==0){
            topBar.setTitle("隐私政策");

            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if(type==2){
            topBar.setTitle("购买须知");

            webView.loadUrl("file:///android_asset/vip.html");
        }else {
            topBar.setTitle("用户协议");

            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        // The left image button reuses the topbar_right_btn id, and tapping it finishes the
        // activity.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

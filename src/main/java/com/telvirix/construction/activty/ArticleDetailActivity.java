/*
 * Shows one article. The ArticleModel passed in the intent supplies a URL, and a worker thread
 * downloads and trims that page with Jsoup. The remaining content HTML is then loaded into the
 * WebView. A loading dialog covers the fetch and is dismissed on the UI thread on either outcome;
 * an IOException shows a retry tip instead. The banner ad is requested right away, without waiting
 * for the fetch.
 */
package com.telvirix.construction.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.telvirix.construction.R;
import com.telvirix.construction.ad.AdActivity;
import com.telvirix.construction.entity.ArticleModel;
import com.telvirix.construction.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The starting intent must carry an ArticleModel under "model"; without it, article is
        // null and reading article.url throws.
        ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(article.url);

        showBanner(bannerView);
    }

    private void loadArticle(final String url) {
        showLoadingDialog("加载中...");
        // Jsoup.connect(...).get() blocks on the network, which Android does not allow on the main
        // thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Use Jsoup to open the webpage
                    Document doc = Jsoup.connect(url).get();

                    // Obtain the required HTML from the webpage, the elements of class "single-content"
                    Elements elements = doc.getElementsByClass("single-content");

                    // Obtain all the images
                    Elements links = doc.getElementsByTag("img");

                    // These edits run on the whole document, but the content elements selected
                    // above share the same nodes, so the changes appear in elements.html().
                    for (Element link : links) {
                        // Remove the inline style
                        link.removeAttr("style");

                        // Set the width to 100% and the height to auto
                        link.attr("width", "100%").attr("height", "auto");

                    }

                    links = doc.getElementsByTag("a");
                    for (Element link : links) {
                        link.removeAttr("href");
                    }

                    Elements replyRead = doc.getElementsByClass("reply-read");
                    if (replyRead != null) {
                        // Removing these nodes from the document also drops them from the content
                        // HTML taken below when they sit inside it; with no match this does
                        // nothing.
                        replyRead.remove();
                    }

                    // Get the HTML of the content elements
                    final String content = elements.html();

                    // Load the HTML into the WebView on the UI thread
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // With a null base URL, relative image or link paths in the content
                            // are not resolved against the article's address. An empty selection
                            // loads a blank page.
                            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    });


                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showTipDialog(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
}

/*
 * Shows a title and a block of HTML passed in through an Intent, with ads from AdActivity below
 * it. start stores the HTML under "web" and the title under "title", and init reads both back.
 * init cleans the HTML with Jsoup on a worker thread, then hands the result to the UI thread,
 * which loads it into the WebView. The htmlContent field carries the text between the two threads.
 */
package com.telvirix.construction.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.telvirix.construction.R;
import com.telvirix.construction.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebActivity extends AdActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    public static void start(Context context, String title, String web) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web", web);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        // Clicking the view returned by topBar.addLeftBackImageButton() closes the screen.
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        topBar.setTitle(title);
        // Parsing runs off the main thread, and only the final WebView load is posted back,
        // because the WebView must be touched on the UI thread.
        new Thread() {

            @Override
            public void run() {
                super.run();
                htmlContent = getIntent().getStringExtra("web");

                Document doc = Jsoup.parse(htmlContent);
                //去除超链接
                if (doc != null) {
                    // Removes href from every anchor so links in the content cannot be followed,
                    // while the anchor text stays in place.
                    ArrayList<Element> links = doc.getElementsByTag("a");
                    if (links != null) {
                        Iterator<Element> iterator = links.iterator();
                        while (iterator.hasNext()) {
                            Element link = iterator.next();
                            link.removeAttr("href");
                        }
                    }

                    // Every fieldset element is removed from the document along with everything
                    // inside it.
                    Elements fieldsets = doc.getElementsByTag("fieldset");
                    if (fieldsets != null) {
                        fieldsets.remove();
                    }

                    htmlContent = doc.html();
                }

                // View.post queues the load on the UI thread after the worker thread has finished
                // writing htmlContent.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        // Wraps the content in a page whose viewport matches the device width with
                        // zoom turned off. Its CSS zeroes every margin and padding and caps images
                        // at the page width while keeping their aspect ratio.
                        webView.loadDataWithBaseURL(null,
                                "<html>" +
                                        "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}</style></head>"
                                        +
                                        "<body>" + htmlContent +
                                        "</body></html>",
                                "text/html", "utf-8", null);
                    }
                });
            }
        }.start();

        // Ads are requested right away, without waiting for the HTML to finish loading.
        showAds(bannerView);

    }

    /**
     * Starts empty and is overwritten on the worker thread before the posted load reads it.
     */
    private String htmlContent = "";

}

/*
 * Connects FeedbackActivity to its layout. The four view fields are found by id under the root,
 * and btnSubmit gets a listener that forwards to onViewClick. Lookups throw an exception with the
 * quoted field or method name when a view is absent or of the wrong type. unbind clears the four
 * fields.
 */
package com.telvirix.construction.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvirix.construction.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1, "field 'etContent1'", EditText.class);
        target.tui = Utils.findRequiredViewAsType(source, R.id.tui, "field 'tui'", ImageView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);

        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts after the first, so a fast double tap calls onViewClick once.
        Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.etContent = null;
        target.etContent1 = null;
        target.tui = null;
        target.bannerView = null;
    }
}

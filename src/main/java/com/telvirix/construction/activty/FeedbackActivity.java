/*
 * Shows a feedback form with two text fields, a submit button and a banner ad. Submitting shows a
 * success toast, empties both fields and closes the screen. The tui image also just closes the
 * screen.
 */
package com.telvirix.construction.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvirix.construction.R;
import com.telvirix.construction.ad.AdActivity;

public class FeedbackActivity extends AdActivity {
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etContent1)
    EditText etContent1;
    @BindView(R.id.tui)
    ImageView tui;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Receives clicks wired up by the binding class, which registers only btnSubmit; the id check
     * keeps any other view from taking the submit path.
     */
    @OnClick()
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
            etContent.setText("");
            etContent1.setText("");
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showBanner(bannerView);
    }
}

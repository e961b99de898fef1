/*
 * Shows a static About screen. The top bar gets a title and a back button that finishes the
 * activity, and the version label is set to the fixed text "V1.1".
 */
package com.telvirix.construction.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telvirix.construction.R;
import com.telvirix.construction.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;


    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        version.setText("V1.1");
    }
    /**
     * Ignores the clicked view; the back button only closes this screen.
     */
    private void onBackClick(View view) {
        finish();
    }
}

/*
 * The first screen: it shows the agreement dialog when AgreementDialog reports one is needed, and
 * otherwise moves straight on to LauncherActivity. Agreeing opens LauncherActivity and finishes
 * this screen; disagreeing only finishes it.
 */
package com.telvirix.construction.activty;

import android.content.Intent;

import com.telvirix.construction.R;
import com.telvirix.construction.base.BaseActivity;
import com.telvirix.construction.view.AgreementDialog;
import com.telvirix.construction.view.AgreementDialog.AgreementListener;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        // A false return means no dialog was shown, so the launcher opens at once. When it returns
        // true, navigation waits for the listener.
        if (!AgreementDialog.showIfNeeded(this, new AgreementListener() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                Intent intent = new Intent(activity, LauncherActivity.class);
                startActivity(intent);
                finish();
            }
        })) {
            //直接进入启动页
            Intent intent = new Intent(this, LauncherActivity.class);
            startActivity(intent);
            finish();
        }
    }
}

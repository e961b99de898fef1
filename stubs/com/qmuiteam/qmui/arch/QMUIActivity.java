// Stand-in for QMUI arch's QMUIActivity (not served on Maven Central), written from this app's callers.
// The swipe-back gesture is not rebuilt (no served package has it).
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}

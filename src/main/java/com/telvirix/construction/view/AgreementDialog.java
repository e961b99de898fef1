/*
 * Shows a consent dialog with two document links and agree and disagree buttons, unless a stored
 * flag says the user has already agreed. Agreeing stores the flag, closes the dialog and then
 * calls onAgree. Disagreeing only closes the dialog and calls onDisagree, so the dialog appears
 * again on the next call.
 */
package com.telvirix.construction.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import com.telvirix.construction.R;
import com.telvirix.construction.activty.PrivacyActivity;

/**
 * 隐私协议弹窗：同意后记住选择，之后启动不再弹出。
 */
public class AgreementDialog {

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    private static final String PREFS = "agreement";
    private static final String KEY_AGREED = "agreed";

    /**
     * Shows the dialog and returns true, or returns false without a dialog once the user agreed.
     */
    public static boolean showIfNeeded(Activity activity, AgreementListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        // Once the flag is set, the method returns false and never calls the listener.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dlg_agreement);
        // With cancel turned off, back presses and outside taps cannot close the dialog, so it
        // closes only through agree or disagree.
        dialog.setCancelable(false);
        // Opening a document keeps the dialog open; type 1 is passed for the user agreement and 0
        // for the privacy policy.
        dialog.findViewById(R.id.user_agreement).setOnClickListener(v -> PrivacyActivity.start(activity, 1));
        dialog.findViewById(R.id.privacy_policy).setOnClickListener(v -> PrivacyActivity.start(activity, 0));
        dialog.findViewById(R.id.agree).setOnClickListener(v -> {
            // apply() updates the in-memory preferences at once, so a later showIfNeeded in the
            // same process already sees the flag.
            prefs.edit().putBoolean(KEY_AGREED, true).apply();
            dialog.dismiss();
            listener.onAgree();
        });
        dialog.findViewById(R.id.disagree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onDisagree();
        });
        dialog.show();
        return true;
    }
}

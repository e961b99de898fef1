package com.telvirix.construction.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.telvirix.construction.R;
import com.telvirix.construction.activty.FeedbackActivity;
import com.telvirix.construction.activty.PrivacyActivity;
import com.telvirix.construction.ad.AdFragment;

/**
 * Every settings click waits on showAd and is acted on in onAdClosed.
 */
public class SettingFragment extends AdFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }
    @Override
    protected void initViews() {
    }
    /**
     * clickedView is the view stored by the last viewClick; the policy entry opens mode 1 and the
     * privacy row opens mode 0.
     */
    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        switch (clickedView.getId()) {
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;

            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(),0);
                break;

            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
        }
    }

    private View clickedView;

    /**
     * Stores the view before showAd, so onAdClosed can tell which item started the ad.
     */
    @OnClick
    public void viewClick(View view) {
        clickedView = view;
        showAd();
    }
}

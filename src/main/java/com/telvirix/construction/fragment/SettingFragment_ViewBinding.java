/*
 * Wires the feedback, policy and privacy views of the settings layout to the fragment's viewClick
 * through debouncing click listeners.
 */
package com.telvirix.construction.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvirix.construction.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * All three views share one handler, and onAdClosed tells them apart by id. The debouncing
     * listener drops rapid repeat taps.
     */
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;
        View view;
        // Each lookup throws if the id is missing from the layout, so all three views must exist
        // in it.
        view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view itself, which viewClick stores so that onAdClosed can
                // switch on its id.
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // Returns early when unbind has already run.
        if (target == null) {
            return;
        }
        // There are no bound fields to null here, so only the target reference is dropped.
        this.target = null;
    }
}

/*
 * Looks up AboutActivity's top bar and version label by id under the given root and assigns them
 * to its fields. A missing or wrongly typed view raises an exception naming the field.
 */
package com.telvirix.construction.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirix.construction.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Repeat calls stop here because the first call cleared target.
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.version = null;
    }
}

/*
 * Finds the banner and list views by id in the given root view and assigns them to the target
 * fragment's fields; unbind clears those fields again.
 */
package com.telvirix.construction.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirix.construction.R;
import com.youth.banner.Banner;

public class Tab4Fragment1_ViewBinding implements Unbinder {
    private Tab4Fragment1 target;

    public Tab4Fragment1_ViewBinding(Tab4Fragment1 t, View v) {
        this.target = t;
        t.banner = Utils.findRequiredViewAsType(v, R.id.banner, "field 'banner'", Banner.class);
        t.list = Utils.findRequiredViewAsType(v, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Tab4Fragment1 t = this.target;
        // A second unbind call finds target null and returns, so the fields are cleared at most
        // once.
        if (t == null) {
            return;
        }
        this.target = null;
        t.banner = null;
        t.list = null;
    }
}

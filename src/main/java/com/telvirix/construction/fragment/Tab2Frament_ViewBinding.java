/*
 * Looks up the top bar, banner, heading text and grid by id and assigns them to the fragment's
 * fields, then nulls them on unbind.
 */
package com.telvirix.construction.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirix.construction.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;

    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        this.target = target;
        // Throws if any id is missing or has the wrong view type, so all four views must be
        // present in fragment_tab2.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rm = Utils.findRequiredViewAsType(source, R.id.rm, "field 'rm'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Tab2Frament target = this.target;
        // Returns early when unbind has already run, because target is cleared on the first call.
        if (target == null) {
            return;
        }
        this.target = null;
        target.topbar = null;
        target.banner = null;
        target.rm = null;
        target.list = null;
    }
}

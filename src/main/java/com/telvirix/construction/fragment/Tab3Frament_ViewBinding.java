/*
 * Looks up the list, top bar and two counter texts by id and assigns them to the fragment's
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

public class Tab3Frament_ViewBinding implements Unbinder {
    private Tab3Frament target;

    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        this.target = target;
        // Throws if an id is missing or has another view type.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // The two counters come from different ids: zqnum feeds tvzqnum and cwnum feeds tvcwnum.
        target.tvzqnum = Utils.findRequiredViewAsType(source, R.id.zqnum, "field 'tvzqnum'", TextView.class);
        target.tvcwnum = Utils.findRequiredViewAsType(source, R.id.cwnum, "field 'tvcwnum'", TextView.class);
    }

    @Override
    public void unbind() {
        Tab3Frament target = this.target;
        // Returns early when unbind has already run.
        if (target == null) {
            return;
        }
        this.target = null;
        target.list = null;
        target.topbar = null;
        target.tvzqnum = null;
        target.tvcwnum = null;
    }
}

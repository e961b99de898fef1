/*
 * Looks up three views by id in the given root and assigns them to the fragment's annotated
 * fields, then clears them again on unbind.
 */
package com.telvirix.construction.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirix.construction.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;

    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change shows up here.
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
        HomeFrament target = this.target;
        // A second unbind does nothing, because target is cleared on the first call.
        if (target == null) {
            return;
        }
        this.target = null;
        target.tabSegment = null;
        target.viewPager = null;
        target.mine = null;
    }
}

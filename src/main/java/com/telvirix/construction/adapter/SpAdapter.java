/*
 * Binds Spmodel rows into item_sp, loading getImg into the iv view with Glide and putting the
 * title into tv; it keeps no state of its own.
 */
package com.telvirix.construction.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvirix.construction.R;
import com.telvirix.construction.entity.Spmodel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SpAdapter extends BaseQuickAdapter<Spmodel,BaseViewHolder> {
    public SpAdapter() {
        super(R.layout.item_sp);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Spmodel spmodel) {
        // Loading into a recycled iv through Glide replaces any earlier pending request for that
        // same view.
        Glide.with(getContext()).load(spmodel.getImg()).into((ImageView) baseViewHolder.getView(R.id.iv));
        baseViewHolder.setText(R.id.tv,spmodel.getTitle());
    }
}

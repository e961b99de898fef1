/*
 * Binds DtModel quiz rows into the item_dt layout. It loads the picture with Glide and fills the
 * title and the four option texts. The owning screen uses the two setters to record one answered
 * row and the option picked on it. When that row is next bound, a mark appears beside the picked
 * option: the zq image if the pick equals the row's getOption value, the cw image otherwise. The
 * setters only store values, so a row shows the change only after it is rebound.
 */
package com.telvirix.construction.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvirix.construction.R;
import com.telvirix.construction.entity.DtModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DtAdapter extends BaseQuickAdapter<DtModel,BaseViewHolder> {
    /**
     * Picked option number, 1 to 4, matching tvxx1 to tvxx4; -1 means nothing is picked and
     * matches no case of the switch.
     */
    private int selectedOption = -1;
    /**
     * Adapter position of the answered row; -1 matches no row, so no mark is shown anywhere.
     */
    private int selectedPosition = -1;

    public DtAdapter() {
        super(R.layout.item_dt);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DtModel dtModel) {
        Glide.with(getContext()).load(dtModel.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv));
        baseViewHolder.setText(R.id.title,dtModel.getTitle());
        baseViewHolder.setText(R.id.tvxx1,dtModel.getOptiona());
        baseViewHolder.setText(R.id.tvxx2,dtModel.getOptionb());
        baseViewHolder.setText(R.id.tvxx3,dtModel.getOptionc());
        baseViewHolder.setText(R.id.tvxx4,dtModel.getOptiond());
        // All four marks are hidden first because view holders are recycled; without this, a row
        // that reuses the answered row's views would keep its mark.
        baseViewHolder.setGone(R.id.ivzx1,true);
        baseViewHolder.setGone(R.id.ivzx2,true);
        baseViewHolder.setGone(R.id.ivzx3,true);
        baseViewHolder.setGone(R.id.ivzx4,true);
        if (selectedPosition == baseViewHolder.getAdapterPosition()) {
            // Example: with selectedPosition 0 and selectedOption 3, a row whose getOption is 2
            // shows the cw image at ivzx3 and nothing else.
            switch (selectedOption) {
                case 1:
                    if (selectedOption == dtModel.getOption()) {
                        baseViewHolder.setImageResource(R.id.ivzx1, R.mipmap.zq);
                    } else {
                        baseViewHolder.setImageResource(R.id.ivzx1, R.mipmap.cw);
                    }
                    baseViewHolder.setGone(R.id.ivzx1, false);
                    break;
                case 2:
                    if (selectedOption == dtModel.getOption()) {
                        baseViewHolder.setImageResource(R.id.ivzx2, R.mipmap.zq);
                    } else {
                        baseViewHolder.setImageResource(R.id.ivzx2, R.mipmap.cw);
                    }
                    baseViewHolder.setGone(R.id.ivzx2, false);
                    break;
                case 3:
                    if (selectedOption == dtModel.getOption()) {
                        baseViewHolder.setImageResource(R.id.ivzx3, R.mipmap.zq);
                    } else {
                        baseViewHolder.setImageResource(R.id.ivzx3, R.mipmap.cw);
                    }
                    baseViewHolder.setGone(R.id.ivzx3, false);
                    break;
                case 4:
                    if (selectedOption == dtModel.getOption()) {
                        baseViewHolder.setImageResource(R.id.ivzx4, R.mipmap.zq);
                    } else {
                        baseViewHolder.setImageResource(R.id.ivzx4, R.mipmap.cw);
                    }
                    baseViewHolder.setGone(R.id.ivzx4, false);
                    break;
            }
        }
    }

    public void setSelectedOption(int option) {
        selectedOption = option;
    }
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}

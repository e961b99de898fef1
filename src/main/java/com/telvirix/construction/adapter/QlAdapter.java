/*
 * Binds qiaoliangentity rows into item_ql: a Glide-loaded image, the title, a generated
 * read-and-like line, and an ivsc icon chosen by isIssc.
 */
package com.telvirix.construction.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvirix.construction.R;
import com.telvirix.construction.entity.qiaoliangentity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Random;

public class QlAdapter extends BaseQuickAdapter<qiaoliangentity, BaseViewHolder> {
    public QlAdapter() {
        super(R.layout.item_ql);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, qiaoliangentity entity) {
        Glide.with(getContext()).load(entity.getImg()).into((ImageView) baseViewHolder.getView(R.id.iv));
        // A new Random is made on every bind, so the read count (0 to 9 with a 万 suffix) and the
        // like count (0 to 999) change whenever a row is rebound.
        Random random =new Random();
        baseViewHolder.setText(R.id.tv1,entity.getTitle());
        baseViewHolder.setText(R.id.num,random.nextInt(10)+"万+阅读·"+ random.nextInt(1000) +"赞");
        baseViewHolder.setImageResource(R.id.ivsc, entity.isIssc()? R.mipmap.ic_sc:R.mipmap.ic_scn);
    }
}

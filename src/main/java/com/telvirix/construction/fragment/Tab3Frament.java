/*
 * A quiz page: a horizontal, snapping list of questions from DtModel, each with four option views,
 * plus two counters for right and wrong answers. Tapping an option records the item and option in
 * the adapter, compares the option number with the item's stored answer, increments one counter
 * and refreshes the list and both counter texts. The counters live only in this fragment instance
 * and start at zero.
 */
package com.telvirix.construction.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;

import com.telvirix.construction.R;
import com.telvirix.construction.activty.MineActivity;
import com.telvirix.construction.ad.AdFragment;
import com.telvirix.construction.adapter.DtAdapter;
import com.telvirix.construction.entity.DtModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * The binding class assigns tvzqnum from R.id.zqnum and tvcwnum from R.id.cwnum.
     */
    @BindView(R.id.zqnum)
    TextView tvzqnum, tvcwnum;
    private int correctCount = 0; // 正确答案数
    private int wrongCount = 0;   // 错误答案数
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }
    @Override
    protected void initViews() {
        topbar.setTitle("答题");
        topbar.addRightImageButton(R.mipmap.mine, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MineActivity.class));
            }
        });
        DtAdapter dtAdapter = new DtAdapter();
        // A horizontal list. With the snap helper attached below, a fling settles with one
        // question centred.
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(dtAdapter);
        // The adapter is filled from DtModel.getlist(), and the click handler reads the same call
        // for answers, so both must give the same order.
        dtAdapter.setList(DtModel.getlist());
        // Only these four child ids reach the child click listener, and the switch below handles
        // exactly these four.
        dtAdapter.addChildClickViewIds(R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4);
        dtAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 设置选中的位置
                dtAdapter.setSelectedPosition(position);
                // Option numbers 1 to 4 match iv1 to iv4, and getOption() holds the correct
                // number. For example, tapping iv2 on an item whose getOption() is 3 sets selected
                // option 2 and increments wrongCount.
                switch (view.getId()) {
                    case R.id.iv1:
                        dtAdapter.setSelectedOption(1);
                        if (DtModel.getlist().get(position).getOption() == 1) {
                            // Every tap counts, including repeat taps on a question already
                            // answered.
                            correctCount++;
                        } else {
                            wrongCount++;
                        }
                        break;
                    case R.id.iv2:
                        dtAdapter.setSelectedOption(2);
                        if (DtModel.getlist().get(position).getOption() == 2) {
                            correctCount++;
                        } else {
                            wrongCount++;
                        }
                        break;
                    case R.id.iv3:
                        // The selected option is set in both branches, giving the same result as
                        // the iv1 and iv2 cases.
                        if (DtModel.getlist().get(position).getOption() == 3) {
                            correctCount++;
                            dtAdapter.setSelectedOption(3);
                        } else {
                            wrongCount++;
                            dtAdapter.setSelectedOption(3);
                        }
                        break;
                    case R.id.iv4:
                        if (DtModel.getlist().get(position).getOption() == 4) {
                            correctCount++;
                            dtAdapter.setSelectedOption(4);
                        } else {
                            wrongCount++;
                            dtAdapter.setSelectedOption(4);
                        }
                        break;
                }

                // 通知适配器选择已经改变
                dtAdapter.notifyDataSetChanged();
                // Appending an empty string turns the int count into its decimal text for setText.
                tvzqnum.setText(correctCount + "");
                tvcwnum.setText(wrongCount + "");
            }
        });
        // Snaps the list so the nearest item comes to rest centred after scrolling.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(list);
    }
    /**
     * Left empty because nothing here calls showAd.
     */
    @Override
    protected void onAdClosed() {
    }
}

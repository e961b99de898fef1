/*
 * Base class for QMUI fragments. onCreateView inflates getLayoutId, binds it with ButterKnife and
 * calls initViews; the first onViewCreated calls initData once. initViews and initData are empty
 * hooks for subclasses. Request code 1025 from onActivityResult reaches onSystemPermissionBack,
 * and onDestroy unregisters from the default EventBus.
 */
package com.telvirix.construction.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity activity;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    /**
     * Cleared after the first initData, so a view rebuilt later, such as on return from the back
     * stack, rebinds its views but does not reload data for this fragment instance.
     */
    private boolean needInitData = true;

    @Override
    protected View onCreateView() {
        activity = getActivity();
        // Inflated with no parent, so no container supplies layout parameters for the root view.
        View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (needInitData) {
            initData();
            needInitData = false;
        }
        
    }
    /** 填充页面的布局 */
    protected abstract int getLayoutId();

    /** 初始化页面 */
    protected void initViews(){

    };

    /** 加载页面数据 */
    protected void initData(){

    };

    /** 系统权限设置界面返回数据 */
    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //系统权限设置界面返回数据
        if (requestCode == 1025) {
            onSystemPermissionBack();

        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();

        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }



}

/*
 * Base class for QMUI activities. onCreate sets the status bar style and plays the enter
 * animation, then runs the subclass hooks in a fixed order: initBeforeSetContent, the layout from
 * getLayoutId, ButterKnife binding, then init. It also provides a fail tip that closes itself and
 * a loading dialog. Request code 1025 from onActivityResult is forwarded to
 * onSystemPermissionBack. On destroy it unregisters from the default EventBus and cancels both
 * dialogs.
 */
package com.telvirix.construction.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.telvirix.construction.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.QMUIActivity {

    protected Context context;
    protected BaseActivity activity;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    /** 设置页面显示的布局：此处只需返回布局的 layoutId */
    protected abstract int getLayoutId();

    /**
     * 初始化页面：Activity 创建时会调用的方法，该方法会由基类回调执行
     *            实现该方法时，可以进行一些界面相关的初始化逻辑
     */
    protected abstract void init();

    /** 设置布局之前调用的方法 */
    protected void initBeforeSetContent(){

    };

    /** 是否支持沉浸式；默认支持 */
    protected boolean isImmersiveEnabled(){
        return true;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersive mode makes the status bar translucent; otherwise only the bar's light mode is
        // set.
        if (isImmersiveEnabled()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        initBeforeSetContent();
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // content just set; init runs last so subclasses see bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the back animation replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 显示提示框，1 秒后自动关闭
     *
     * @param view    当前 Activity 中任意一个 view
     * @param message 消息内容
     */
    protected void showTipDialog(View view, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(message);
        tipDialog = builder.create();
        tipDialog.show();
        // The dismiss is posted on the given view and runs 1000 ms later.
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 显示加载框
     *
     * @param message 消息内容
     */
    protected void showLoadingDialog(String message) {
        // Any previous loading dialog is closed before a new one is built, so repeated calls leave
        // only one on screen.
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        loadingDialog = builder.create();
        loadingDialog.show();
    }


    /** 取消加载框 */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /** 系统权限设置界面返回数据 */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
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
    protected void onDestroy() {
        // Subclasses may register with EventBus; the isRegistered check means unregister is only
        // called on an object that is registered.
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

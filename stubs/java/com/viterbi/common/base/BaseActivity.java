// Stand-in for com.viterbi.common (not served by any registry here): data-bound base activity.
package com.viterbi.common.base;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.*;

public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {
    protected VDB binding;
    protected P presenter;
    protected Context mContext;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();
    public abstract void bindEvent();
    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) { onClickCallback(v); }
    protected void createPresenter(P p) { presenter = p; }
    public void skipAct(Class<?> cls) { skipAct(cls, null); }
    public void skipAct(Class<?> cls, Bundle extras) { startActivity(intent(this, cls, extras)); }
    public void showLoadingDialog() { showLoadingDialog("加载中..."); }
    public void showLoadingDialog(String hint) { loadingDialog = showLoading(this, loadingDialog, hint); }
    public void hideLoadingDialog() { hideLoading(loadingDialog); }
    public void showToast(String msg) { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show(); }
    public void networkstateChange(boolean state) {}

    static Intent intent(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) intent.putExtras(extras);
        return intent;
    }

    static ProgressDialog showLoading(Context context, ProgressDialog dialog, String hint) {
        if (dialog == null) dialog = new ProgressDialog(context);
        dialog.setMessage(hint);
        dialog.show();
        return dialog;
    }

    static void hideLoading(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}

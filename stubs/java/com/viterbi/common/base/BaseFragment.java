// Stand-in for com.viterbi.common (not served by any registry here): data-bound base fragment.
package com.viterbi.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.*;

import androidx.databinding.*;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VDB extends ViewDataBinding, P extends BasePresenter> extends Fragment
        implements View.OnClickListener {
    protected VDB binding;
    protected P presenter;
    protected Context mContext;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();
    public abstract void initView();
    public abstract void bindEvent();
    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) { onClickCallback(v); }
    public void skipAct(Class<?> cls) { skipAct(cls, null); }
    public void skipAct(Class<?> cls, Bundle extras) { startActivity(BaseActivity.intent(mContext, cls, extras)); }
    public void showLoadingDialog() { showLoadingDialog("加载中..."); }
    public void showLoadingDialog(String hint) { loadingDialog = BaseActivity.showLoading(mContext, loadingDialog, hint); }
    public void hideLoadingDialog() { BaseActivity.hideLoading(loadingDialog); }
}

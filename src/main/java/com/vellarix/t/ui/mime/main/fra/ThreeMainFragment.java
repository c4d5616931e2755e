/*
 * Shows the fra_main_three layout and routes the binding's clicks to onClickCallback, which reads
 * the clicked view's id but takes no action for any view; initView sets nothing up.
 */
package com.vellarix.t.ui.mime.main.fra;

import android.view.View;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.vellarix.t.R;
import com.vellarix.t.databinding.FraMainThreeBinding;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public void initView() {

    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }


}

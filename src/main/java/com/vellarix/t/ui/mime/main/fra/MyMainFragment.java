/*
 * Shows the settings-style tab. It hides the llGxh row for one install channel, and it reports the
 * stGxh switch and each resume of this tab to VTBEventMgr. Row taps open the feedback, about, user
 * agreement or privacy screens. initView and bindEvent wire views from the data-binding object
 * that BaseFragment supplies, and onClickCallback picks the destination by view id.
 */
package com.vellarix.t.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.vellarix.t.R;
import com.vellarix.t.common.App;
import com.vellarix.t.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // The llGxh row is removed from layout (GONE, not INVISIBLE) only when the app channel
        // equals this one value; every other channel keeps it.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every toggle forwards the new checked state, so switching on and switching off
                // are both reported.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(),b);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page as tab 3 on every resume, including returns from the screens opened
        // below, not just on first display.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void bindEvent() {
        // One listener on the binding sends all row clicks to onClickCallback, which switches on
        // the view id; any id not listed there does nothing.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_mine_message:
                //意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                //关于我们
                skipAct(AboutActivity.class);
                break;

            case R.id.ll_mine_tiaokuan: //用户协议
                // Both legal pages open the same activity, and the "type" extra, taken from the
                // PRIVACY enum constant's name, selects which document it shows.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Sample Software Studio");
                intent.putExtra("replayAppName", "悬浮字幕提词器");
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi: //隐私政策
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Sample Software Studio");
                intent.putExtra("replayAppName", "悬浮字幕提词器");
                // Only the privacy page also receives the install channel.
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}

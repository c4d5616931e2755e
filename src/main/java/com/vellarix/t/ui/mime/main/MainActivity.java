/*
 * Hosts the three main pages in a ViewPager2 and changes pages only through three radio buttons,
 * because swiping is turned off. During setup it creates a MainPresenter and asks it for an access
 * token. The token comes back through getTokenSuccess and is saved in shared preferences. Setup
 * also saves a random UUID the first time none is stored. A top-bar view opens a popup whose
 * choice goes to the first page fragment, so initView must set oneFra before any click.
 */
package com.vellarix.t.ui.mime.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.vellarix.t.R;
import com.vellarix.t.databinding.ActivityMainBinding;
import com.vellarix.t.ui.adapter.MainPager2Adapter;
import com.vellarix.t.ui.mime.main.fra.MyMainFragment;
import com.vellarix.t.ui.mime.main.fra.OneMainFragment;
import com.vellarix.t.ui.mime.main.fra.TwoMainFragment;
import com.vellarix.t.widget.pop.PopupWindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    List<RadioButton> radiobuttons=new ArrayList<>();
    /**
     * Pages are held in the order the pager shows them: indexes 0, 1 and 2 match rbOne, rbTwo and
     * rbMy in the check listener.
     */
    List<Fragment> mFragmentList=new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;
    private PopupWindowManager pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);

        oneFra=OneMainFragment.newInstance();
        twoFra=TwoMainFragment.newInstance();
        myFra=MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter=new MainPager2Adapter(mContext,mFragmentList);
        // A limit of 3 with three pages keeps every page created, so switching tabs never rebuilds
        // a fragment.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);

        // With swiping off, only the radio-button listener can change the current page.
        binding.mainPage.setUserInputEnabled(false);

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // The presenter must exist before getToken runs, and it reports back to this activity as
        // its view.
        createPresenter(new MainPresenter(this));
        presenter.getToken("YOUR_BAIDU_API_KEY","YOUR_BAIDU_SECRET_KEY");

        // The uuid is written only when the stored value is empty, so one value lasts across
        // launches.
        if (StringUtils.isEmpty(SharedPreferencesUtil.getString(mContext,"uuid",""))){
            SharedPreferencesUtil.putString(mContext,"uuid",getMyUUID());
        }
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void bindEvent() {
        binding.tv03.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_03) {
            // Choice "con_01" starts a new entry on the first page with an empty first argument
            // and "new". Any other choice opens that fragment's create dialog.
            pop.showCreate(view, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object o) {
                    if ("con_01".equals(o.toString())) {
                        oneFra.start("","new");
                    } else {
                        oneFra.showCreate();
                    }
                }
            });

        }
    }

    /**
     * Acts only on the button that became checked (b is true). Unchecking the old button fires
     * this listener too and is ignored. For example, tapping rbTwo moves the pager to index 1.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, b) -> {
        if (b){
            int id = compoundButton.getId();
            if (id == R.id.rb_one) {
                binding.mainPage.setCurrentItem(0);
            } else if (id == R.id.rb_two) {
                binding.mainPage.setCurrentItem(1);
            } else if (id == R.id.rb_my) {
                binding.mainPage.setCurrentItem(2);
            }
        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getTokenSuccess(String access_token) {
        // The token is saved under key "token_baidu". The presenter never calls this with an empty
        // token, so an empty result leaves any earlier value in place.
        SharedPreferencesUtil.putString(mContext,"token_baidu",access_token);
    }

    private String getMyUUID(){
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        Log.d("debug", "----->UUID"+uuid);

        return str;
    }

    @Override
    public void networkstateChange(boolean state) {

    }
}

// Stand-in for com.viterbi.common (not served by any registry here): base activity with a toolbar.
package com.viterbi.common.base;

import android.graphics.Color;
import android.view.*;
import android.widget.*;

import androidx.databinding.*;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {
    private FrameLayout toolBar;
    private TextView title;
    private ImageView back;

    /** A vertical LinearLayout: the toolbar (back icon that finishes, centred title), then the layout. */
    @Override
    protected void setDataBindingLayout(int layoutId) {
        int bar = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout wrap = new LinearLayout(this);
        wrap.setOrientation(LinearLayout.VERTICAL);
        toolBar = new FrameLayout(this);
        back = new ImageView(this);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(v -> finish());
        toolBar.addView(back, new FrameLayout.LayoutParams(bar, bar, Gravity.START | Gravity.CENTER_VERTICAL));
        title = new TextView(this);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        toolBar.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        wrap.addView(toolBar, -1, bar);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, wrap, false);
        wrap.addView(binding.getRoot(), new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(wrap);
        initView();
        bindEvent();
    }

    protected void initToolBar(String text) { title.setText(text); }
    public View getToolBar() { return toolBar; }
    public TextView getTopicTitle() { return title; }
    public ImageView getImageViewLeft() { return back; }
}

// Stand-in for com.viterbi.common (not served by any registry here): pager adapter over a fragment list.
package com.viterbi.common.baseUi.baseAdapter;

import android.content.Context;

import androidx.fragment.app.*;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.*;

public class ViewPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    public ViewPager2Adapter(Context ctx) { super((FragmentActivity) ctx); }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void clearAllFragment() {
        fragments.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) { return fragments.get(position); }

    @Override
    public int getItemCount() { return fragments.size(); }
}

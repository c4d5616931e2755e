// Stand-in for com.viterbi.common (not served by any registry here): dp spacing around list rows.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int dp;
    public ItemDecorationPading(int dp) { this.dp = dp; }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        int px = (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
        out.set(px, px, px, px);
    }
}

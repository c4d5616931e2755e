/*
 * Shows script rows with the name, the full text and the formatted creation time. The start area
 * of each row reports its click, position and script to the BaseAdapterOnClick that the screen
 * passes in; FileListActivity uses this to open the mode picker.
 */
package com.vellarix.t.ui.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.vellarix.t.databinding.ItemLinesBinding;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.utils.VTBTimeUtils;

import java.util.List;

/** Script rows: name, text, created time; con_create (start) reports to baseOnClick. */
public class LinesAdapter extends BaseRecylerAdapter<LinesEntity> {

    private final BaseAdapterOnClick onClick;

    public LinesAdapter(Context context, List<LinesEntity> list, int layoutId, BaseAdapterOnClick onClick) {
        super(context, list, layoutId);
        this.onClick = onClick;
    }

    @Override
    protected void onBind(View itemView, int position, LinesEntity item) {
        ItemLinesBinding b = ItemLinesBinding.bind(itemView);
        b.tvName.setText(item.getName());
        b.tvContext.setText(item.getContext());
        b.tvTime.setText(VTBTimeUtils.formatDate(item.getCreateTime()));
        // Set on each bind so the callback gets the current row's script; the receiver tells this
        // click apart by the view id con_create.
        b.conCreate.setOnClickListener(v -> onClick.baseOnClick(v, position, item));
    }
}

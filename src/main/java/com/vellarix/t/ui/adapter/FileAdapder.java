/*
 * Shows folder rows. Each bind writes the folder name with its script count and the formatted
 * creation time, and wires the menu icon to the BaseAdapterOnClick given at construction.
 */
package com.vellarix.t.ui.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.vellarix.t.databinding.ItemFileBinding;
import com.vellarix.t.entitys.FileEntity;
import com.vellarix.t.utils.VTBTimeUtils;

import java.util.List;

/** Folder rows: name (script count), created time; iv_menu reports to baseOnClick. */
public class FileAdapder extends BaseRecylerAdapter<FileEntity> {

    private final BaseAdapterOnClick onClick;

    public FileAdapder(Context context, List<FileEntity> list, int layoutId, BaseAdapterOnClick onClick) {
        super(context, list, layoutId);
        this.onClick = onClick;
    }

    @Override
    protected void onBind(View itemView, int position, FileEntity item) {
        ItemFileBinding b = ItemFileBinding.bind(itemView);
        // For path "Work" with count 3 the label reads "Work(3)"; count stays 0 unless the caller
        // has set it.
        b.tvName.setText(item.getPath() + "(" + item.getCount() + ")");
        b.tvTime.setText(VTBTimeUtils.formatDate(item.getCreateTime()));
        // The listener is set again on every bind, so it carries the position and item of the row
        // now shown, not those of a recycled row.
        b.ivMenu.setOnClickListener(v -> onClick.baseOnClick(v, position, item));
    }
}

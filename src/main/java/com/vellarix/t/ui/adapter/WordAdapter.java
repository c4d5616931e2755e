/*
 * Shows document rows with the views named like the audio row: the file name goes in adName, the
 * size in adArtist and the modified date in adDuration.
 */
package com.vellarix.t.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.vellarix.t.databinding.ItemWordBinding;
import com.vellarix.t.entitys.WordItem;
import com.vellarix.t.utils.VTBTimeUtils;

import java.util.List;

/** Document rows: file name, size, date. */
public class WordAdapter extends BaseRecylerAdapter<WordItem> {

    public WordAdapter(Context context, List<WordItem> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBind(View itemView, int position, WordItem item) {
        ItemWordBinding b = ItemWordBinding.bind(itemView);
        b.adName.setText(item.getName());
        // Formatter.formatFileSize turns the byte count into a short localized text, such as a kB
        // or MB value.
        b.adArtist.setText(Formatter.formatFileSize(context, item.getSize()));
        b.adDuration.setText(VTBTimeUtils.formatDate(item.getTime()));
    }
}

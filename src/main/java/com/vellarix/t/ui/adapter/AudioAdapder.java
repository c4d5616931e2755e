/*
 * Binds each AudioItem into an item_audio row, setting the row's title, artist and duration texts.
 */
package com.vellarix.t.ui.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.vellarix.t.databinding.ItemAudioBinding;
import com.vellarix.t.entitys.AudioItem;

import java.util.List;

/** Audio rows: title, artist, duration. */
public class AudioAdapder extends BaseRecylerAdapter<AudioItem> {

    public AudioAdapder(Context context, List<AudioItem> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBind(View itemView, int position, AudioItem item) {
        // The binding is looked up from the recycled view on every bind instead of being cached in
        // a holder.
        ItemAudioBinding b = ItemAudioBinding.bind(itemView);
        b.adName.setText(item.getTitle());
        b.adArtist.setText(item.getArtist());
        b.adDuration.setText(item.getDuration());
    }
}

/*
 * Shows video rows, each with its title and a cover image that Glide loads from the app's assets.
 */
package com.vellarix.t.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.vellarix.t.databinding.ItemVideoBinding;
import com.vellarix.t.entitys.VideoEntity;

import java.util.List;

/** Video rows: cover (from assets) and title. */
public class VideoAdapter extends BaseRecylerAdapter<VideoEntity> {

    public VideoAdapter(Context context, List<VideoEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBind(View itemView, int position, VideoEntity item) {
        ItemVideoBinding b = ItemVideoBinding.bind(itemView);
        b.tvTitle.setText(item.getTitle());
        Glide.with(context).load("file:///android_asset/" + item.getCover()).into(b.ivTitle);
    }
}

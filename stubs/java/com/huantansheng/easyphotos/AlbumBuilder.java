// Stand-in for EasyPhotos (album picker; not served by any registry here): picks a video within the bounds.
package com.huantansheng.easyphotos;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Video.Media;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.*;

public class AlbumBuilder {
    private final Context context;
    private int minSecond = 0;
    private int maxSecond = Integer.MAX_VALUE;

    AlbumBuilder(Context context) {
        this.context = context;
    }

    // One video is picked, from videos only, without a camera: count, video and provider need no handling.
    public AlbumBuilder setCount(int count) { return this; }
    public AlbumBuilder setVideo(boolean video) { return this; }
    public AlbumBuilder onlyVideo() { return this; }
    public AlbumBuilder setFileProviderAuthority(String authority) { return this; }

    public AlbumBuilder setVideoMaxSecond(int second) {
        maxSecond = second;
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int second) {
        minSecond = second;
        return this;
    }

    /**
     * Unlike EasyPhotos, which opens its album screen, this stub lists the matching videos in a
     * plain dialog, and a dismissal without a pick calls onCancel.
     */
    public void start(SelectCallback callback) {
        List<Photo> videos = new ArrayList<>();
        List<String> names = new ArrayList<>();
        String[] columns = {Media.DATA, Media.DURATION, Media.DISPLAY_NAME};
        try (Cursor c = context.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            while (c != null && c.moveToNext()) {
                long ms = c.getLong(1);
                if (ms >= minSecond * 1000L && ms <= maxSecond * 1000L) {
                    videos.add(new Photo(c.getString(0)));
                    names.add(c.getString(2) + " (" + ms / 1000 + "秒)");
                }
            }
        }
        boolean[] picked = {false};
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle("选择视频").setNegativeButton("取消", null);
        if (videos.isEmpty()) {
            b.setMessage("没有符合条件的视频");
        } else {
            b.setItems(names.toArray(new String[0]), (d, which) -> {
                picked[0] = true;
                callback.onResult(new ArrayList<>(videos.subList(which, which + 1)), false);
            });
        }
        b.setOnDismissListener(d -> {
            if (!picked[0]) callback.onCancel();
        });
        b.show();
    }
}

// Stand-in for EasyPhotos (album picker; not served by any registry here): entry point.
package com.huantansheng.easyphotos;

import android.content.Context;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static AlbumBuilder createAlbum(Context activity, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(activity);
    }
}

// Stand-in for EasyPhotos (album picker; not served by any registry here): the image loader it is given.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
    void loadPhoto(android.content.Context context, android.net.Uri uri, android.widget.ImageView imageView);
}

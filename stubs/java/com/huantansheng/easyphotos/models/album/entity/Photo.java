// Stand-in for EasyPhotos (album picker; not served by any registry here): a picked file.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;
    public Photo(String path) { this.path = path; }
}

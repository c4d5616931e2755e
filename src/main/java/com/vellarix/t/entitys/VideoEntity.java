/*
 * Describes one teaching video read from a JSON list: its title, a cover image path inside assets
 * and the name of a raw resource.
 */
package com.vellarix.t.entitys;

import java.io.Serializable;

/** An entry of assets/zaoqiao.json: cover = image inside assets, video = res/raw resource name. */
public class VideoEntity implements Serializable {

    private String title;
    private String cover;
    private String video;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getVideo() { return video; }
    public void setVideo(String video) { this.video = video; }
}

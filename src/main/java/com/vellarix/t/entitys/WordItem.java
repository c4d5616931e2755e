/*
 * Describes one document found on storage. WordListActivity.scan sets path to the absolute path,
 * name to the file name, size to the length in bytes and time to the last-modified time in
 * milliseconds. Being Serializable lets the item come back to the caller as the "word" extra.
 */
package com.vellarix.t.entitys;

import java.io.Serializable;

/** A document file (.doc/.docx/.txt) of the device. */
public class WordItem implements Serializable {

    private String path;
    private String name;
    private long size;
    private long time;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}

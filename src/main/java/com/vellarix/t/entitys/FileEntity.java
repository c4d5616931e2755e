package com.vellarix.t.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A folder of scripts; path is its name, count (not stored) its number of scripts. */
@Entity
public class FileEntity {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String path;
    private long createTime;
    /**
     * Room skips this field, so a loaded row has count 0 until setCount is called; FileAdapder
     * shows it as name(count).
     */
    @Ignore
    private int count;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}

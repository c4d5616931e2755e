/*
 * Room row for one script. It is also Serializable, so a whole row travels between screens as the
 * "lines" extra, from FileListActivity to CameraActivity, StandardInscriptionActivity and the
 * editor.
 */
package com.vellarix.t.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A script: title, text and the folder (path) it belongs to ("" = none). */
@Entity
public class LinesEntity implements Serializable {

    /**
     * With autoGenerate, a row inserted while id is 0 gets a fresh id from Room.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String context;
    private long createTime;
    private String linesId;
    /**
     * Starts as the empty string, so a script created without a folder belongs to none instead of
     * holding null.
     */
    private String path = "";

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public String getLinesId() { return linesId; }
    public void setLinesId(String linesId) { this.linesId = linesId; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}

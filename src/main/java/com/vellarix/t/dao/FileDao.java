/*
 * Room access to FileEntity rows: insert, update and delete each act on one entity by its primary
 * key, and queryAll returns every row, newest createTime first.
 */
package com.vellarix.t.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.vellarix.t.entitys.FileEntity;

import java.util.List;

/** Folders, newest first. */
@Dao
public interface FileDao {

    @Insert
    void insert(FileEntity entity);

    @Update
    void update(FileEntity entity);

    @Delete
    void delete(FileEntity entity);

    @Query("SELECT * FROM FileEntity ORDER BY createTime DESC")
    List<FileEntity> queryAll();
}

/*
 * Room access to LinesEntity rows, grouped by each row's path: single insert and update, batch
 * delete of a list, and queries for all rows or for one path, newest createTime first.
 */
package com.vellarix.t.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.vellarix.t.entitys.LinesEntity;

import java.util.List;

/** Scripts, newest first. */
@Dao
public interface LinesDao {

    @Insert
    void insert(LinesEntity entity);

    @Update
    void update(LinesEntity entity);

    @Delete
    void delete(List<LinesEntity> list);

    @Query("SELECT * FROM LinesEntity ORDER BY createTime DESC")
    List<LinesEntity> queryAll();

    @Query("SELECT * FROM LinesEntity WHERE path = :path ORDER BY createTime DESC")
    List<LinesEntity> queryPath(String path);

    /**
     * Re-points every row whose path equals oldPath; when no row matches, nothing changes.
     */
    @Query("UPDATE LinesEntity SET path = :newPath WHERE path = :oldPath")
    void updatePath(String oldPath, String newPath);
}

/*
 * Hands out one cached Room database, "lines.db", per application object. getInstance is
 * synchronized, builds the database lazily and rebuilds it when the caller's application context
 * differs from the cached one. getLinesDao and getFileDao then give the DAOs.
 */
package com.vellarix.t.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.vellarix.t.entitys.FileEntity;
import com.vellarix.t.entitys.LinesEntity;

/** The app's one Room database (scripts and folders); DAO calls may run on the main thread. */
@Database(entities = {LinesEntity.class, FileEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static DatabaseManager instance;
    // Holds the application the cached instance was built for; it is compared by identity, and any
    // other application triggers a rebuild.
    private static Context appContext;

    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new application (as in each Robolectric test) gets its own database.
        if (instance == null || appContext != app) {
            appContext = app;
            instance = Room.databaseBuilder(app, DatabaseManager.class, "lines.db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract LinesDao getLinesDao();

    public abstract FileDao getFileDao();
}

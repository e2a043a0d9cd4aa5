/*
 * Declares the Room database over the ChatModel and BackupFileModel tables at schema version 4
 * with one DAO, and builds it by name with the three step migrations chained from version 1.
 */
package com.example.garderex.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.garderex.model.BackupFileModel;
import com.example.garderex.model.ChatModel;

import org.jetbrains.annotations.NotNull;

import migrations.SchemaMigration;

@Database(entities = {ChatModel.class, BackupFileModel.class}, version = 4,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract BlockModelDao blockModelDao();

    @NotNull
    public static AppDatabase get(Context context){
        // Each call builds a new database object; allowMainThreadQueries lets the DAO's blocking
        // methods run on the UI thread.
        return Room.databaseBuilder(context, AppDatabase.class, "UnSeen").allowMainThreadQueries().addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3).addMigrations(MIGRATION_3_4).build();
    }

    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 7);

    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 8);

    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 9);
}

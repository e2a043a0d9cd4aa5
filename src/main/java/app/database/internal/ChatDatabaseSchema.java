/*
 * Describes a two-table schema at version 4 to Room's open helper. createAllTables builds the
 * ChatModel and BackupFileModel tables, a unique name/path index and the master identity row, and
 * onValidateSchema compares the live tables against the same layout. The create, open and
 * destructive-migration hooks pass the connection on to the callbacks held by the AppDatabase_Impl
 * given to the constructor. Room calls createAllTables and onCreate for a fresh file, onPreMigrate
 * and onPostMigrate around migrations, and onOpen once the connection is ready. The DDL here and
 * the expected TableInfo objects must change together, or validation reports a mismatch.
 */
package app.database.internal;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.garderex.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class ChatDatabaseSchema extends RoomOpenHelper.Delegate {
    /**
     * Supplies the callback lists walked in dropAllTables, onCreate and onOpen, and receives the
     * set-up steps in onOpen.
     */
    public final AppDatabase_Impl database;

    public ChatDatabaseSchema(AppDatabase_Impl appDatabase) {
        // The schema version handed to Room's open helper; it has to rise whenever the tables or
        // the index below change.
        super(4);
        this.database = appDatabase;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Rows inserted with a NULL id get a fresh AUTOINCREMENT key that is never reused; the
        // flag columns and read are NOT NULL, while name, text and pack may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `sent` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `pack` TEXT, `read` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BackupFileModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `isUploaded` INTEGER NOT NULL)");
        // A second row with the same name and path conflicts here, and ChatInsertAdapter's INSERT
        // OR REPLACE turns that into a replacement; SQLite treats NULLs as distinct, so rows with
        // a NULL name or path never conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BackupFileModel_name_path` ON `BackupFileModel` (`name`, `path`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored identity hash on later opens, so it must change along with any
        // change to the schema above.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5ca38611e278e6b08477977a2b693be')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Both tables are gone before any callback runs, so onDestructiveMigration sees the
        // database without them.
        db.execSQL("DROP TABLE IF EXISTS `ChatModel`");
        db.execSQL("DROP TABLE IF EXISTS `BackupFileModel`");
        AppDatabase_Impl appDatabaseImpl = this.database;
        // With no callback list nothing is notified; otherwise the size is read once and the
        // callbacks run in list order.
        if (AppDatabase_Impl.callbacksForDropCheck(appDatabaseImpl) != null) {
            int size = AppDatabase_Impl.callbacksForDropSize(appDatabaseImpl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacksForDropItem(appDatabaseImpl).get(i)).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        AppDatabase_Impl appDatabaseImpl = this.database;
        if (AppDatabase_Impl.callbacksForCreateCheck(appDatabaseImpl) != null) {
            int size = AppDatabase_Impl.callbacksForCreateSize(appDatabaseImpl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacksForCreateItem(appDatabaseImpl).get(i)).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        AppDatabase_Impl appDatabaseImpl = this.database;
        // Both set-up steps on the database object finish before any registered callback's onOpen
        // receives db.
        AppDatabase_Impl.setDatabase(appDatabaseImpl, db);
        AppDatabase_Impl.initTracker(appDatabaseImpl, db);
        if (AppDatabase_Impl.callbacksForOpenCheck(appDatabaseImpl) != null) {
            int size = AppDatabase_Impl.callbacksForOpenSize(appDatabaseImpl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacksForOpenItem(appDatabaseImpl).get(i)).onOpen(db);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives name, SQL type, not-null flag, primary-key position (1 for id, 0
        // elsewhere) and no default; every flag must mirror the DDL in createAllTables.
        HashMap<String, TableInfo.Column> chatColumns = new HashMap<>(8);
        chatColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        chatColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        chatColumns.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        chatColumns.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, 1));
        chatColumns.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        chatColumns.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        chatColumns.put("pack", new TableInfo.Column("pack", "TEXT", false, 0, null, 1));
        chatColumns.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> chatForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> chatIndices = new HashSet<>(0);
        TableInfo expectedChat = new TableInfo("ChatModel", chatColumns, chatForeignKeys, chatIndices);
        TableInfo foundChat = TableInfo.read(db, "ChatModel");
        // TableInfo.read gathers the live columns, foreign keys and indices, and equals compares
        // all of them, so a missing table or a changed nullability fails here with both layouts in
        // the message; BackupFileModel is then not checked.
        if (!expectedChat.equals(foundChat)) {
            return new RoomOpenHelper.ValidationResult(false, "ChatModel(com.example.garderex.model.ChatModel).\n Expected:\n" + expectedChat + "\n Found:\n" + foundChat);
        }
        HashMap<String, TableInfo.Column> backupColumns = new HashMap<>(4);
        backupColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        backupColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        backupColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        backupColumns.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> backupForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> backupIndices = new HashSet<>(1);
        // Mirrors the index from createAllTables: unique, over name then path, both ascending.
        backupIndices.add(new TableInfo.Index("index_BackupFileModel_name_path", true, Arrays.asList("name", "path"), Arrays.asList("ASC", "ASC")));
        TableInfo expectedBackup = new TableInfo("BackupFileModel", backupColumns, backupForeignKeys, backupIndices);
        TableInfo foundBackup = TableInfo.read(db, "BackupFileModel");
        if (!expectedBackup.equals(foundBackup)) {
            return new RoomOpenHelper.ValidationResult(false, "BackupFileModel(com.example.garderex.model.BackupFileModel).\n Expected:\n" + expectedBackup + "\n Found:\n" + foundBackup);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

/*
 * Concrete Room database that wires AppDatabase to SQLite: it builds the open helper from a schema
 * callback, registers the two entity tables for change tracking, empties them on request and
 * lazily creates one shared DAO. Room calls the create methods while the database is being built.
 * The static helpers at the end give outside code the protected callback list, database handle and
 * tracker setup of a given instance.
 */
package com.example.garderex.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.internal.ChatDatabaseSchema;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile BlockModelDao_Impl _blockModelDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash strings are the identity and legacy identity hashes that RoomOpenHelper checks
    // against those stored in an opened file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new ChatDatabaseSchema(this), "b5ca38611e278e6b08477977a2b693be", "ef26c1f6f193a6219c46653737e437ad");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed, so LiveData queries re-run after writes to ChatModel or
    // BackupFileModel; the empty maps mean there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatModel","BackupFileModel");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either throws, endTransaction in finally rolls
      // back and neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChatModel`");
      _db.execSQL("DELETE FROM `BackupFileModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run even after a failed delete; VACUUM is skipped while an outer
      // transaction is still open, since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BlockModelDao.class, BlockModelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BlockModelDao blockModelDao() {
    // Double-checked locking: the volatile field lets later callers skip the lock, and the second
    // null check inside it keeps two threads from each creating their own DAO.
    if (_blockModelDao != null) {
      return _blockModelDao;
    } else {
      synchronized(this) {
        if(_blockModelDao == null) {
          _blockModelDao = new BlockModelDao_Impl(this);
        }
        return _blockModelDao;
      }
    }
  }

  // Accessors for the protected callback list and database, for helpers outside this class.
  public static List callbacksForDropCheck(AppDatabase_Impl obj){
      // All nine callbacksFor methods return the instance's own mCallbacks list, not a copy, so
      // changes made through any of them affect the database's callbacks.
      return obj.mCallbacks;
  }

  public static void setDatabase(AppDatabase_Impl obj, SupportSQLiteDatabase db){
      // Replaces the instance's database handle directly, without opening or closing anything.
      obj.mDatabase = db;
  }

  public static void initTracker(AppDatabase_Impl obj, SupportSQLiteDatabase db){
      obj.internalInitInvalidationTracker(db);
  }

  public static List callbacksForDropSize(AppDatabase_Impl obj){
      return obj.mCallbacks;
  }

  public static List callbacksForCreateCheck(AppDatabase_Impl obj){
      return obj.mCallbacks;
  }

  public static List callbacksForDropItem(AppDatabase_Impl obj){
      return obj.mCallbacks;
  }

  public static List callbacksForCreateSize(AppDatabase_Impl obj){
      return obj.mCallbacks;
  }

  public static List callbacksForOpenCheck(AppDatabase_Impl obj){
      return obj.mCallbacks;
  }

  public static List callbacksForCreateItem(AppDatabase_Impl obj){
      return obj.mCallbacks;
  }

  public static List callbacksForOpenItem(AppDatabase_Impl obj){
      return obj.mCallbacks;
  }

  public static List callbacksForOpenSize(AppDatabase_Impl obj){
      return obj.mCallbacks;
  }
}

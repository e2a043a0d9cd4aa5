package com.example.garderex.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.garderex.model.BackupFileModel;
import com.example.garderex.model.ChatModel;

import app.database.internal.ChatInsertAdapter;
import app.database.internal.ChatQueryCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockModelDao_Impl implements BlockModelDao {
  public final RoomDatabase database;

  public final ChatInsertAdapter __insertionAdapterOfChatModel;

  public final ChatInsertAdapter __insertionAdapterOfBackupFileModel;

  public final EntityDeletionOrUpdateAdapter<ChatModel> __deletionAdapterOfChatModel;

  public final EntityDeletionOrUpdateAdapter<ChatModel> __updateAdapterOfChatModel;

  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  public BlockModelDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfChatModel = new ChatInsertAdapter(__db, 0);
    this.__insertionAdapterOfBackupFileModel = new ChatInsertAdapter(__db, 1);
    this.__deletionAdapterOfChatModel = new EntityDeletionOrUpdateAdapter<ChatModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ChatModel` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, ChatModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfChatModel = new EntityDeletionOrUpdateAdapter<ChatModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ChatModel` SET `id` = ?,`name` = ?,`text` = ?,`sent` = ?,`deleted` = ?,`isSelected` = ?,`pack` = ?,`read` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, ChatModel entity) {
        // The first eight bindings are the same as the insert's; the ninth is the key.
        __insertionAdapterOfChatModel.bind(statement, entity);
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE ChatModel SET deleted = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM ChatModel WHERE id!=0";
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE ChatModel SET read=1 WHERE name = ? AND pack= ? AND read=0";
      }
    };
  }

  @Override
  public void insert(final ChatModel track) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfChatModel.insert(track);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final List<ChatModel> track) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfChatModel.insert(track);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final ChatModel track) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfChatModel.insert(track);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final BackupFileModel file) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfBackupFileModel.insert(file);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final ChatModel track) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfChatModel.handle(track);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final ChatModel track) {
    database.assertNotSuspendingTransaction();
    int _total = 0;
    database.beginTransaction();
    try {
      _total += __updateAdapterOfChatModel.handle(track);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final long id, final boolean deleted) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    _stmt.bindLong(1, deleted ? 1 : 0);
    _stmt.bindLong(2, id);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void Delete() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int markAsRead(final String name, final String pack) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
    bindString(_stmt, 1, name);
    bindString(_stmt, 2, pack);
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkAsRead.release(_stmt);
    }
  }

  @Override
  public int count() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ChatModel", 0);
    return queryInt(_statement);
  }

  @Override
  public List<ChatModel> findAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatModel", 0);
    return queryChats(_statement);
  }

  @Override
  public List<ChatModel> findAll(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatModel WHERE name = ?", 1);
    bindString(_statement, 1, name);
    return queryChats(_statement);
  }

  @Override
  public List<ChatModel> findAll(final String name, final String pack) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatModel WHERE name = ? AND pack=?", 2);
    bindString(_statement, 1, name);
    bindString(_statement, 2, pack);
    return queryChats(_statement);
  }

  @Override
  public List<ChatModel> findPackageAll(final String pack) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatModel WHERE pack = ?", 1);
    bindString(_statement, 1, pack);
    return queryChats(_statement);
  }

  @Override
  public ChatModel getLastMessage(final String pack, final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatModel WHERE pack = ? AND name = ? ORDER BY id DESC LIMIT 1", 2);
    bindString(_statement, 1, pack);
    bindString(_statement, 2, name);
    final List<ChatModel> _rows = queryChats(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public ChatModel find(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatModel WHERE name = ?", 1);
    bindString(_statement, 1, name);
    final List<ChatModel> _rows = queryChats(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public LiveData<List<ChatModel>> findAllLive(final String name, final String pack) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatModel WHERE name = ? AND pack=?", 2);
    bindString(_statement, 1, name);
    bindString(_statement, 2, pack);
    return database.getInvalidationTracker().createLiveData(new String[]{"ChatModel"}, false, new ChatQueryCallable(this, _statement, 2));
  }

  @Override
  public List<ChatModel> findDelete(final boolean isSelected) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatModel WHERE isSelected = ?", 1);
    _statement.bindLong(1, isSelected ? 1 : 0);
    return queryChats(_statement);
  }

  @Override
  public int findFile(final String name, final String path) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(path) FROM backupfilemodel WHERE name = ? AND path=?", 2);
    bindString(_statement, 1, name);
    bindString(_statement, 2, path);
    return queryInt(_statement);
  }

  @Override
  public LiveData<Integer> getAllUnreadCountLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM ChatModel WHERE read=0", 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"ChatModel"}, false, new ChatQueryCallable(this, _statement, 0));
  }

  @Override
  public LiveData<List<String>> getAllChatsLive(final String pack) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT name FROM ChatModel WHERE pack = ? ORDER BY id DESC", 1);
    bindString(_statement, 1, pack);
    return database.getInvalidationTracker().createLiveData(new String[]{"ChatModel"}, false, new ChatQueryCallable(this, _statement, 1));
  }

  @Override
  public int getUnreadCount(final String name, final String pack) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(name) FROM ChatModel WHERE name = ? AND pack= ? AND read=0", 2);
    bindString(_statement, 1, name);
    bindString(_statement, 2, pack);
    return queryInt(_statement);
  }

  @Override
  public LiveData<Integer> getIndividualUnreadCount(final String pack) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM ChatModel WHERE pack=? AND read=0", 1);
    bindString(_statement, 1, pack);
    return database.getInvalidationTracker().createLiveData(new String[]{"ChatModel"}, false, new ChatQueryCallable(this, _statement, 3));
  }

  @Override
  public int getAllUnreadCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM ChatModel WHERE read=0", 0);
    return queryInt(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static void bindString(final androidx.sqlite.db.SupportSQLiteProgram _statement, final int _argIndex, final String value) {
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
  }

  // Runs a one-number query (COUNT) on the caller's thread; 0 when the cursor is empty.
  private int queryInt(final RoomSQLiteQuery _statement) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a ChatModel row query on the caller's thread and maps every row.
  private List<ChatModel> queryChats(final RoomSQLiteQuery _statement) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final List<ChatModel> _result = new ArrayList<ChatModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatModel _item = new ChatModel();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setText(_cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText));
        _item.setSent(_cursor.getInt(_cursorIndexOfSent) != 0);
        _item.setDeleted(_cursor.getInt(_cursorIndexOfDeleted) != 0);
        _item.setSelected(_cursor.getInt(_cursorIndexOfIsSelected) != 0);
        _item.setPack(_cursor.isNull(_cursorIndexOfPack) ? null : _cursor.getString(_cursorIndexOfPack));
        _item.setRead(_cursor.getInt(_cursorIndexOfRead));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
